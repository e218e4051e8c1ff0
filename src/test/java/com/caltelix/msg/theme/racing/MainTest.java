package com.caltelix.msg.theme.racing;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the racing app. */
public class MainTest extends ThemeAppTest {
}
