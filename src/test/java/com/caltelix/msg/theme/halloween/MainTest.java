package com.caltelix.msg.theme.halloween;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the halloween app. */
public class MainTest extends ThemeAppTest {
}
