package com.caltelix.msg.theme.thanksgiving;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the thanksgiving app. */
public class MainTest extends ThemeAppTest {
}
