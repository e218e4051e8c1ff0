package com.caltelix.msg.theme.midautumn;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the midautumn app. */
public class MainTest extends ThemeAppTest {
}
