package com.caltelix.msg.theme.purpleferriswheel;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the purpleferriswheel app. */
public class MainTest extends ThemeAppTest {
}
