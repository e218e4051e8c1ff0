package com.caltelix.msg.theme.pinkcamera;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the pinkcamera app. */
public class MainTest extends ThemeAppTest {
}
