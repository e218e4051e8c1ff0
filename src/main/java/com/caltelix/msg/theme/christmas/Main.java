/*
 * Opens the messaging app named by PACKAGE_NAME with this package set as its theme. If that app is
 * absent, it instead shows a screen whose button leads to the app's store listing. onCreate checks
 * for the app once, then either writes the theme preference, launches the app and finishes, or
 * inflates the layout and wires the button to downloadCaltelixMsg. The preference is committed
 * before the launch, so the app starts with it already stored.
 */
package com.caltelix.msg.theme.christmas;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if (isCaltelixMsgInstalled()) {
            Intent intent = createViewIntent();
            // getPackageName() is this theme app's own package, and that string is the stored
            // theme value.
            setCurrentTheme(getPackageName());
            // The launch intent is null when the target has no launcher entry; the theme is still
            // saved and the activity still finishes.
            if (intent != null) {
                startActivity(intent);
            }
            finish();
        } else {
            setContentView(R.layout.main);
            
            Button button = findViewById(R.id.downloadButton);
            button.setOnClickListener(new View.OnClickListener() {
    
                @Override
                public void onClick(View v) {
                    downloadCaltelixMsg();
                }
            });
        }
    }
    
    private boolean isCaltelixMsgInstalled() {
        PackageManager pm = getPackageManager();
        boolean isInstalled = false;

        try {
            pm.getPackageInfo(PACKAGE_NAME, 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        
        return isInstalled;
    }
    
    /**
     * Decides which store link form downloadCaltelixMsg uses, based on whether this package is
     * present.
     */
    private boolean isMarketInstalled() {
        PackageManager pm = getPackageManager();
        boolean isInstalled = false;

        try {
            pm.getPackageInfo("com.android.vending", 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        
        return isInstalled;
    }

    /**
     * Returns the launch intent or null; any exception from the lookup is rethrown unchecked, and
     * onCreate does not catch it.
     */
    protected Intent createViewIntent() {
        try {
            return getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        } catch (Exception e) {
            throw new IllegalArgumentException("getContentUrl() should return a valid URL.", e);
        }
    }
    
    public void setCurrentTheme(String packageName) {
        try {
            // Writes the theme into the messaging app's own default preferences
            Context caltelixPackageContext = createPackageContext(PACKAGE_NAME, CONTEXT_IGNORE_SECURITY);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(caltelixPackageContext);
            // commit() writes synchronously, which is why onCreate can start the app right after
            // this call.
            prefs.edit().putString("pref_key_theme", packageName).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }  
    }
    
    protected void downloadCaltelixMsg() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data = null;
            // Both forms end in details?id= followed by PACKAGE_NAME; the market: scheme needs the
            // store package, while the http form can open in a browser.
            if (isMarketInstalled()) {
                data = Uri.parse("market://details?id=" + PACKAGE_NAME);
            } else {
                data = Uri.parse("http://market.android.com/details?id=" + PACKAGE_NAME);
            }
            intent.setData(data);   
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "Market application donot installed", Toast.LENGTH_SHORT).show();
        }
    }

}
