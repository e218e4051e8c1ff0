package com.caltelix.msg.theme.black;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the black app. */
public class MainTest extends ThemeAppTest {
}
