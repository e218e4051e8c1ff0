package com.caltelix.msg.theme.solidpurple;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the solidpurple app. */
public class MainTest extends ThemeAppTest {
}
