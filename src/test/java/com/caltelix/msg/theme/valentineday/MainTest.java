package com.caltelix.msg.theme.valentineday;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the valentineday app. */
public class MainTest extends ThemeAppTest {
}
