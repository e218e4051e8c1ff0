package com.caltelix.msg.theme.ocean;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the ocean app. */
public class MainTest extends ThemeAppTest {
}
