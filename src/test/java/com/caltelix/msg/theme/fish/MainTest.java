package com.caltelix.msg.theme.fish;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the fish app. */
public class MainTest extends ThemeAppTest {
}
