package com.caltelix.msg.theme.purple;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the purple app. */
public class MainTest extends ThemeAppTest {
}
