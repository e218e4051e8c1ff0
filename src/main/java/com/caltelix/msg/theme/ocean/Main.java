/*
 * Opens the messaging app with this theme selected when that app is installed, and otherwise
 * offers a way to download it. onCreate checks for the package. If it is present, onCreate writes
 * this app's own package name as the theme value into that package's default preferences, starts
 * its launch intent and finishes without showing any layout. If it is absent, the main layout is
 * shown, and its button opens the store listing. Both package checks treat NameNotFoundException
 * as not installed.
 */
package com.caltelix.msg.theme.ocean;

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
     * getPackageInfo throws NameNotFoundException for an absent package, which leaves the flag
     * false.
     */
    private boolean isCaltelixMsgInstalled() {
        PackageManager pm = getPackageManager();
        boolean installed = false;
 
        try {
            pm.getPackageInfo(PACKAGE_NAME, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
 
        return installed;
    }
    
    /**
     * Probes the package com.android.vending in the same way. True selects the market: scheme in
     * downloadCaltelixMsg; false selects the http address.
     */
    private boolean isMarketInstalled() {
        PackageManager pm = getPackageManager();
        boolean installed = false;
 
        try {
            pm.getPackageInfo("com.android.vending", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
 
        return installed;
    }
    
    /**
     * Provides an intent to launch the main activity.
     */
    protected Intent createViewIntent() {
        try {
            PackageManager pm = getPackageManager();
            return pm.getLaunchIntentForPackage(PACKAGE_NAME);
        } catch (Exception e) {
            throw new IllegalArgumentException("getContentUrl() should return a valid URL.", e);
        }
    }
    
    /**
     * Reaches the other package's default preferences through a context created for that package.
     * commit() writes synchronously. If the package is missing, the exception is only printed and
     * nothing is stored.
     */
    public void setCurrentTheme(String themeValue) {
    	try {
    		Context c = createPackageContext(PACKAGE_NAME, Context.CONTEXT_IGNORE_SECURITY);
    		
	    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
			prefs.edit().putString("pref_key_theme", themeValue).commit();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
    }
    
    protected void downloadCaltelixMsg() {
    	try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			Uri uri;
			if (isMarketInstalled()) {
				uri = Uri.parse("market://details?id=" + PACKAGE_NAME);
			} else {
				uri = Uri.parse("http://market.android.com/details?id=" + PACKAGE_NAME);
			}
			intent.setData(uri);
			startActivity(intent);
    	} catch (Exception e) {
			// Reached when no activity handles the chosen address, or when building or starting
			// the intent fails in any other way.
			Toast.makeText(this, "Market application donot installed", Toast.LENGTH_SHORT).show();
		}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isCaltelixMsgInstalled()) {
        	Intent launchIntent = createViewIntent();
        	// The value is this app's package name, for example com.caltelix.msg.theme.ocean. It
        	// is stored before the launch.
        	setCurrentTheme(getPackageName());
        	// getLaunchIntentForPackage returns null when the package has no launchable activity.
        	// The theme is still stored and this activity still finishes.
        	if (launchIntent != null) {
        		startActivity(launchIntent);
        	}
        	finish();
        } else {
	        setContentView(R.layout.main);
	        
	        Button downloadButton = findViewById(R.id.downloadButton);
	        downloadButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					downloadCaltelixMsg();
				}
			});
        }
    }
    
}
