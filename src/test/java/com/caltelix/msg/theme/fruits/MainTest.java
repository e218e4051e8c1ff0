package com.caltelix.msg.theme.fruits;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the fruits app. */
public class MainTest extends ThemeAppTest {
}
