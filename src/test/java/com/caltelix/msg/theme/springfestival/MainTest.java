package com.caltelix.msg.theme.springfestival;

import com.caltelix.msg.theme.ThemeAppTest;

/** Runs the theme app's jobs against the springfestival app. */
public class MainTest extends ThemeAppTest {
}
