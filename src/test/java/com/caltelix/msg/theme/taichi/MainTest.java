package com.caltelix.msg.theme.taichi;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the taichi app. */
public class MainTest extends ThemeAppTest {
}
