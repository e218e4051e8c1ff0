/*
 * Acts as a launcher for a theme package. When the messaging app named by PACKAGE_NAME is
 * installed, onCreate stores this package's own name under "pref_key_theme" in the default
 * preferences reached through that app's package context, opens the app's launch intent and
 * finishes. Otherwise it shows a layout whose download button opens a store page for the app. That
 * page uses a market: link when the store package is present and an http: link when it is not.
 */
package com.caltelix.msg.theme.pink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class Main extends Activity {

	public static final String PACKAGE_NAME = "com.caltelix.msg";

	/**
	 * Presence is tested with getPackageInfo, which throws NameNotFoundException for an absent
	 * package. Flags 0 ask for no extra package data.
	 */
	private boolean isCaltelixMsgInstalled() {
		PackageManager p = this.getPackageManager();
		boolean installed = true;

		try {
			p.getPackageInfo(PACKAGE_NAME, 0);
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}

		return installed;
	}

	/**
	 * True when the "com.android.vending" package is installed; this picks between the market:
	 * and http: link in downloadCaltelixMsg.
	 */
	private boolean isMarketInstalled() {
		PackageManager p = this.getPackageManager();
		boolean installed = true;

		try {
			p.getPackageInfo("com.android.vending", 0);
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}

		return installed;
	}

	/**
	 * Returns the launch intent of the messaging app.
	 * 
	 * @return the intent
	 */
	protected Intent createViewIntent() {
		try {
			// getLaunchIntentForPackage returns null when the package has no launcher entry, so
			// onCreate checks the result before starting it.
			return this.getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
		} catch (final Exception exc) {
			throw new IllegalArgumentException("getContentUrl() should return a valid URL.", exc);
		}
	}

	/**
	 * The context is created for PACKAGE_NAME, so the preferences read and written here are that
	 * context's defaults, not this package's own. If the package is absent, the exception is only
	 * printed and nothing is stored.
	 */
	public void setCurrentTheme(String packageName) {
		try {
			Context caltelixMsgContext = this.createPackageContext(Main.PACKAGE_NAME,
				Context.CONTEXT_IGNORE_SECURITY);

			SharedPreferences defaultPref = PreferenceManager
				.getDefaultSharedPreferences(caltelixMsgContext);

			defaultPref.edit().putString("pref_key_theme", packageName).commit();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	protected void downloadCaltelixMsg() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			Uri data;
			if (isMarketInstalled()) {
				data = Uri.parse("market://details?id=" + PACKAGE_NAME);
			} else {
				data = Uri.parse("http://market.android.com/details?id=" + PACKAGE_NAME);
			}
			intent.setData(data);
			startActivity(intent);
		} catch (Exception e) {
			// Any failure, such as no activity handling the URI, ends in this toast instead of a
			// crash.
			Toast.makeText(this, "Market application donot installed", Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isCaltelixMsgInstalled()) {
			final Intent viewIntent = this.createViewIntent();
			// The theme is stored even when the launch intent is null. finish runs in both cases,
			// so this screen never stays open once the app is installed.
			setCurrentTheme(getPackageName());
			if (viewIntent != null) {
				this.startActivity(viewIntent);
			}
			this.finish();
		} else {
			setContentView(R.layout.main);
			// Find the button and set the click handler
			Button button = this.findViewById(R.id.downloadButton);
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					downloadCaltelixMsg();
				}
			});
		}
	}

}
