package com.caltelix.msg.theme.green;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the green app. */
public class MainTest extends ThemeAppTest {
}
