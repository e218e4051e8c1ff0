/*
 * Theme launcher activity for the com.caltelix.msg app. On start it checks whether that package is
 * installed. If it is, the activity stores this package's own name as that app's theme preference,
 * launches the app and closes. If it is not, it shows a layout whose button opens the store
 * listing for the app. Each package check and the preference write go through PackageManager using
 * PACKAGE_NAME.
 */
package com.caltelix.msg.theme.fruits;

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
	 * Reports installed when getPackageInfo finds the package; a failed lookup is the only false
	 * case.
	 */
	private boolean isCaltelixMsgInstalled() {
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(PACKAGE_NAME, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}
	
	/**
	 * Looks for the Play Store package, which decides between the market: scheme and the web URL.
	 */
	private boolean isMarketInstalled() {
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo("com.android.vending", 0);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}
	
	protected Intent createViewIntent() {
	    try {
	        PackageManager manager = getPackageManager();
	        // getLaunchIntentForPackage returns null when the package has no launcher entry, so
	        // onCreate tests for null before starting it.
	        return manager.getLaunchIntentForPackage(PACKAGE_NAME);
	    } catch (Exception e) {
	        throw new IllegalArgumentException(
	                "getContentUrl() should return a valid URL.", e);
	    }
	}
	
	// Stores the theme in the messaging app's default preferences.
	public void setCurrentTheme(String theme) {
	    Context ctx;
		try {
			// If the package context cannot be created, the exception is only logged and the theme
			// is left unchanged.
			ctx = createPackageContext(PACKAGE_NAME, Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
		    prefs.edit().putString("pref_key_theme", theme).commit();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	protected void downloadCaltelixMsg() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(isMarketInstalled() ? "market://details?id=" + PACKAGE_NAME : "http://market.android.com/details?id=" + PACKAGE_NAME));
			startActivity(intent);
		} catch (Exception e) {
			// Reached when startActivity finds no activity for the URI, or when any other step
			// above throws.
			Toast.makeText(this, "Market application donot installed", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(isCaltelixMsgInstalled()) {
			Intent intent = createViewIntent();
			// The stored theme is this APK's own package name. commit() writes synchronously, so
			// the value is saved before the app is launched.
			setCurrentTheme(getPackageName());
			if (intent != null) {
				startActivity(intent);
			}
			// finish() runs even when there is no launch intent, so in that case the activity
			// closes without opening anything.
			finish();
		}
		else {
			setContentView(R.layout.main);
			Button download = findViewById(R.id.downloadButton);
			download.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					downloadCaltelixMsg();
				}
			});
		}
	}
}
