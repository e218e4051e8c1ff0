package com.caltelix.msg.theme.red;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the red app. */
public class MainTest extends ThemeAppTest {
}
