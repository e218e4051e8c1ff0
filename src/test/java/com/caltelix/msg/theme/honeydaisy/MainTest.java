package com.caltelix.msg.theme.honeydaisy;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the honeydaisy app. */
public class MainTest extends ThemeAppTest {
}
