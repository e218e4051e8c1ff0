package com.caltelix.msg.theme.christmas;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the christmas app. */
public class MainTest extends ThemeAppTest {
}
