package com.caltelix.msg.theme.beach;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the beach app. */
public class MainTest extends ThemeAppTest {
}
