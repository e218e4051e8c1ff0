package com.caltelix.msg.theme.blue;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the blue app. */
public class MainTest extends ThemeAppTest {
}
