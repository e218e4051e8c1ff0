package com.caltelix.msg.theme.luckyclover;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the luckyclover app. */
public class MainTest extends ThemeAppTest {
}
