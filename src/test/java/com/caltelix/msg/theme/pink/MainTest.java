package com.caltelix.msg.theme.pink;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the pink app. */
public class MainTest extends ThemeAppTest {
}
