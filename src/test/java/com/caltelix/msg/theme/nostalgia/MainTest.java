package com.caltelix.msg.theme.nostalgia;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the nostalgia app. */
public class MainTest extends ThemeAppTest {
}
