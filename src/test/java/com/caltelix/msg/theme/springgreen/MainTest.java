package com.caltelix.msg.theme.springgreen;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the springgreen app. */
public class MainTest extends ThemeAppTest {
}
