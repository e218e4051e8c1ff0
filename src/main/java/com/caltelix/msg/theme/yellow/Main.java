/*
 * Serves as the entry screen of a theme package. If the messaging app named by PACKAGE_NAME is
 * present, onCreate stores this package's name as that app's theme, starts the app and finishes.
 * Otherwise it shows a layout with a button that opens the app's store listing. Both presence
 * checks rely on PackageManager lookups that throw NameNotFoundException for a missing package.
 */
package com.caltelix.msg.theme.yellow;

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
	 * A found package returns true, and the missing-package exception is turned into false.
	 */
	private boolean isCaltelixMsgInstalled(){
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(PACKAGE_NAME, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	private boolean isMarketInstalled(){
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo("com.android.vending", 0);
			return true;
		}catch(PackageManager.NameNotFoundException e){
			return false;
		}
	}
	
	/**
	 * The result can be null if the package offers no launcher activity, and the caller guards
	 * against that.
	 */
	protected Intent createViewIntent() {
        final Intent intent;
        try {
            intent = getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        } catch (Exception e) {
            throw new IllegalArgumentException("getContentUrl() should return a valid URL.", e);
        }
        return intent;
    }
	
	// Stores the theme in the messaging app's default preferences.
	public void setCurrentTheme(String pkgname){
		try {
			// This context reaches the other package's default preferences; when that package
			// cannot be found, the error is printed and nothing is written.
			Context otherContext = createPackageContext(PACKAGE_NAME,
		            Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences preferences  = PreferenceManager.getDefaultSharedPreferences(otherContext);
			// Because commit() writes synchronously, the theme is stored before the launch intent
			// is started.
			preferences.edit().putString("pref_key_theme", pkgname).commit();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	protected void downloadCaltelixMsg(){
		try{
			Intent intent =new  Intent(Intent.ACTION_VIEW);
			Uri uri = null;
			// With the store app present the market scheme is used, otherwise the same listing's
			// web address; if starting the intent throws, a toast is shown.
			if(isMarketInstalled()){
				uri = Uri.parse("market://details?id="+PACKAGE_NAME);
			}else{
				uri = Uri.parse("http://market.android.com/details?id="+PACKAGE_NAME);
			}
			intent.setData(uri);
			startActivity(intent);
		}catch(Exception e){
			Toast.makeText(Main.this, "Market application donot installed", Toast.LENGTH_SHORT).show();
		}
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isCaltelixMsgInstalled()){
        	Intent intent = createViewIntent();
        	setCurrentTheme(getPackageName());
        	if (intent != null) {
        		startActivity(intent);
        	}
        	finish();
        }else{
	        setContentView(R.layout.main);
	        Button downloadButton = findViewById(R.id.downloadButton);
	        downloadButton.setOnClickListener(new View.OnClickListener(){
	
				public void onClick(View v) {
					downloadCaltelixMsg();
				}
	        });
        }
    }
}
