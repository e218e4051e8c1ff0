/*
 * Makes its own package the selected theme of the app named by PACKAGE_NAME, or offers to download
 * that app. onCreate checks whether that app is installed. If it is, this package's name is
 * written into that app's preferences, the app is launched and this activity finishes. If it is
 * not, a layout is shown whose button opens a store page for the app.
 */
package com.caltelix.msg.theme.pinkcamera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

public class Main extends Activity {
	public static final String PACKAGE_NAME = "com.caltelix.msg";

	/**
	 * The package manager's NameNotFoundException is the only signal of absence here; any
	 * installed version counts as present.
	 */
	private boolean isCaltelixMsgInstalled() {
		PackageManager pm = getPackageManager();
		boolean caltelixMsgExist = false;
		try {
			pm.getPackageInfo(PACKAGE_NAME, 0);
			caltelixMsgExist = true;
		} catch (NameNotFoundException e) {
			caltelixMsgExist = false;
		}
		return caltelixMsgExist;
	}

	/**
	 * The result decides whether downloadCaltelixMsg uses a market: link or falls back to a web
	 * link.
	 */
	private boolean isMarketInstalled() {
		PackageManager pm = getPackageManager();
		boolean marketInstalled = false;
		try {
			pm.getPackageInfo("com.android.vending", 0);
			marketInstalled = true;
		} catch (NameNotFoundException e) {
			marketInstalled = false;
		}
		return marketInstalled;
	}

	protected Intent createViewIntent() {
		try {
			PackageManager pm = getPackageManager();
			// This is null when the target has no launchable activity, and onCreate checks for
			// that case.
			return pm.getLaunchIntentForPackage(PACKAGE_NAME);
		} catch (Exception e) {
			throw new IllegalArgumentException(
					"getContentUrl() should return a valid URL.", e);
		}
	}

	/**
	 * Writes pkgName under pref_key_theme in the target's default preferences, through a context
	 * created for the target's package. If that package is missing, only a stack trace is printed
	 * and nothing is stored.
	 */
	public void setCurrentTheme(String pkgName) {
		Context caltelixContext = null;
		try {
			caltelixContext = createPackageContext(
					PACKAGE_NAME,
					Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(caltelixContext);

			pref.edit().putString("pref_key_theme", pkgName).commit();
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	protected void downloadCaltelixMsg() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			Uri uri = null;
			if (isMarketInstalled()) {
				uri = Uri.parse("market://details?id=" + PACKAGE_NAME);
			} else {// show at browser
				uri = Uri.parse("http://market.android.com/details?id="
						+ PACKAGE_NAME);
			}

			intent.setData(uri);
			startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(this, "Market application donot installed",
					Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (isCaltelixMsgInstalled()) {
			Intent i = createViewIntent();

			setCurrentTheme(getPackageName());

			if (i != null) {
				startActivity(i);
			}

			// Because the activity finishes here, it never shows a layout in this branch.
			this.finish();

		} else {
			setContentView(R.layout.main);

			Button downloadButton = findViewById(R.id.downloadButton);
			downloadButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					downloadCaltelixMsg();
				}
			});	
		}

	}
}
