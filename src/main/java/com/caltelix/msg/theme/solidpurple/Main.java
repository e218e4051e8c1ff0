/*
 * Hands a theme choice to another installed app. If the package named by PACKAGE_NAME exists,
 * onCreate records this app's package name under that package's theme preference key, starts the
 * package's launcher activity and closes itself. If it is absent, the main layout is shown, and
 * its download button sends the user to a store listing for the package. The listing uses a
 * market: URI when the store app package is found and an http page otherwise. Both installed
 * checks rely on PackageManager throwing NameNotFoundException for unknown packages.
 */
package com.caltelix.msg.theme.solidpurple;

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
	 * Returns true only when getPackageInfo succeeds; a missing package leaves the flag false
	 * through the catch.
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
	 * May return null when no launch activity exists for the package; onCreate then starts
	 * nothing.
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
    	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
    	    // Synchronous commit keeps the write ahead of the launch in onCreate.
    	    prefs.edit().putString("pref_key_theme", themeValue).commit();
    	} catch (PackageManager.NameNotFoundException e) {    		
    		// A NameNotFoundException here means the target package vanished after the check; the
    		// theme is then left unchanged.
    		e.printStackTrace();
    	}
    	
    }
    
    protected void downloadCaltelixMsg(){
    	try{
        	Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = null;
        	// The scheme depends on the store app's presence: with it, the market: URI opens the
        	// store directly, and without it, a browser page is used.
        	if(isMarketInstalled())
        		uri = Uri.parse("market://details?id="+PACKAGE_NAME);
        	else
        		uri = Uri.parse("http://market.android.com/details?id="+PACKAGE_NAME); 
                intent.setData(uri);    
                startActivity(intent);
    	}catch(Exception ex){
    		// Catches any exception from building or starting the view intent and reports it with
    		// a toast.
    		Toast.makeText(this, "Market application donot installed", Toast.LENGTH_SHORT).show();
    	}
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Button btn;

        if (isCaltelixMsgInstalled()) {
        	Intent intent = createViewIntent();
        	// Stores this app's package name as the theme value; it is written ahead of the launch
        	// so the other app sees it.
        	setCurrentTheme(getPackageName());
        	if (intent != null) {
        		startActivity(intent);
        	}
        	// Called whether or not a launch intent existed, so in the installed case this screen
        	// always closes.
        	finish();
        } else {
        	// The layout is inflated only when the package is missing, since only that branch
        	// needs the download button.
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
