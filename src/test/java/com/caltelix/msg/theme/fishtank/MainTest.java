package com.caltelix.msg.theme.fishtank;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the fishtank app. */
public class MainTest extends ThemeAppTest {
}
