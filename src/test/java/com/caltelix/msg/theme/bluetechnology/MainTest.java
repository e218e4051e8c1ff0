package com.caltelix.msg.theme.bluetechnology;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the bluetechnology app. */
public class MainTest extends ThemeAppTest {
}
