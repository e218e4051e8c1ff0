package com.caltelix.msg.theme.orange;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the orange app. */
public class MainTest extends ThemeAppTest {
}
