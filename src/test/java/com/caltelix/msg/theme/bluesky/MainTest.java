package com.caltelix.msg.theme.bluesky;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the bluesky app. */
public class MainTest extends ThemeAppTest {
}
