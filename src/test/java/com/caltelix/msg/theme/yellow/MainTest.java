package com.caltelix.msg.theme.yellow;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the yellow app. */
public class MainTest extends ThemeAppTest {
}
