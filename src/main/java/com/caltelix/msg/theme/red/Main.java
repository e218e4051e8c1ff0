/*
 * Works as a theme launcher: onCreate checks whether the package named by PACKAGE_NAME is
 * installed and, if it is, stores this app's own package name as that package's theme preference,
 * starts its launch activity and finishes. Otherwise it shows the main layout, whose download
 * button opens a store details page for that package. The store page uses a market: URI when the
 * store app package is present and an http page otherwise. The theme write has to go through a
 * context created for the other package, so that the preferences it edits belong to that package.
 */
package com.caltelix.msg.theme.red;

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
	 * getPackageInfo throws NameNotFoundException for an unknown package, so reaching the next
	 * line proves the package is installed.
	 */
	private boolean isCaltelixMsgInstalled()
	{
	    PackageManager pm = getPackageManager();
        boolean app_installed = false;
	    try
	    {
	        pm.getPackageInfo(PACKAGE_NAME, 0);
	        app_installed = true;
	    }
	    catch (PackageManager.NameNotFoundException e)
	    {
	        app_installed = false;
	    }
	    return app_installed ;
	}
	private boolean isMarketInstalled(){
		//check if market was Installed 
		final String marketPackageName="com.android.vending";
	    PackageManager pm = getPackageManager();
	    boolean marketInstalled = false;
	    try
	    {
	        pm.getPackageInfo(marketPackageName, 0);
	        marketInstalled = true;
	    }
	    catch (PackageManager.NameNotFoundException e)
	    {
	        marketInstalled = false;
	    }
	    return marketInstalled ;
	}	
	
	/**
	 * Returns null if the package has no launcher activity; onCreate then starts nothing.
	 */
	protected Intent createViewIntent() {
	    /* Launch intent of the Caltelix Msg app. */
	    Intent intent = null;   
	    try {
	        PackageManager manager = getPackageManager();
	        intent = manager.getLaunchIntentForPackage(PACKAGE_NAME);
	    } catch (Exception e) {
	        throw new IllegalArgumentException("getContentUrl() should return a valid URL.",
	            e);
	    }
	    return intent;
	}
    public void setCurrentTheme(String themeValue) {
    	try {
    	    // Writes the theme choice into Caltelix Msg's default preferences.
    	    Context c = createPackageContext(PACKAGE_NAME, Context.CONTEXT_IGNORE_SECURITY);
    	    // Resolved through the foreign package context, this returns the other app's default
    	    // preference file, not this app's.
    	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
    	    prefs.edit().putString("pref_key_theme", themeValue).commit();
    	} catch (PackageManager.NameNotFoundException e) {    		
    		// If the package disappears after the install check, nothing is written and only a
    		// stack trace is logged.
    		e.printStackTrace();
    	}
    	
    }
    
    protected void downloadCaltelixMsg(){
    	try{
        	Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = null;
        	if(isMarketInstalled())
        		uri = Uri.parse("market://details?id="+PACKAGE_NAME);
        	else
        		uri = Uri.parse("http://market.android.com/details?id="+PACKAGE_NAME); 
                intent.setData(uri);    
                startActivity(intent);
    	}catch(Exception ex){
    		// Any failure here, such as no activity handling the URI, ends in a short toast
    		// instead of a crash.
    		Toast.makeText(this, "Market application donot installed", Toast.LENGTH_SHORT).show();
    	}
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Button btn;

        if (isCaltelixMsgInstalled()) {
        	Intent intent = createViewIntent();
        	// Runs before startActivity, so the theme value is stored before the other app opens.
        	setCurrentTheme(getPackageName());
        	if (intent != null) {
        		startActivity(intent);
        	}
        	// Runs even when no launch intent was found, so this activity never stays on screen
        	// once the package is installed.
        	finish();
        } else {
        	setContentView(R.layout.main);
        	
        	btn = findViewById(R.id.downloadButton);
        	btn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					downloadCaltelixMsg();
				}
			});
        }        
    }
}
