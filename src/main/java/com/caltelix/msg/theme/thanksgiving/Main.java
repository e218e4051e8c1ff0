/*
 * Runs the same startup flow as the taichi theme. When the package named by PACKAGE_NAME is
 * installed, this app's package name is stored as that package's theme preference, its launcher
 * activity is opened if one exists, and the activity finishes. Otherwise a download screen is
 * shown whose button opens the store listing, through the market scheme or an http fallback
 * depending on whether the market app is installed.
 */
package com.caltelix.msg.theme.thanksgiving;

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
     * A missing package surfaces as NameNotFoundException, which is mapped to false here.
     */
    private boolean isCaltelixMsgInstalled() {
        PackageManager manager = getPackageManager();
        boolean installed;
        try {
            manager.getPackageInfo(PACKAGE_NAME, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }
    
    /**
     * This decides only which URI scheme downloadCaltelixMsg uses.
     */
    private boolean isMarketInstalled() {
        PackageManager manager = getPackageManager();
        boolean installed;
        try {
            manager.getPackageInfo("com.android.vending", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }
    
    protected Intent createViewIntent() {
        try {
            // May return null if the package has no launcher activity; onCreate then starts
            // nothing.
            return getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        } catch (Exception e) {
            throw new IllegalArgumentException("getContentUrl() should return a valid URL.", e);
        }
    }
    
    public void setCurrentTheme(String packageName) {
        try {
            // The context is built for the other package, so the preferences edited below are its
            // default file, not this app's.
            Context caltelixContext = createPackageContext(PACKAGE_NAME, Context.CONTEXT_IGNORE_SECURITY);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(caltelixContext);
            // The key's value becomes this app's package name, which onCreate passes in.
            prefs.edit().putString("pref_key_theme", packageName).commit();
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is only logged; onCreate still continues to the launch step.
            e.printStackTrace();
        }
        
    }
    
    protected void downloadCaltelixMsg() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (isMarketInstalled()) {
                 uri = Uri.parse("market://details?id=com.caltelix.msg");
            } else {
                uri = Uri.parse("http://market.android.com/details?id=com.caltelix.msg");
            }
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            // ActivityNotFoundException and any other failure from startActivity are caught here.
            Toast.makeText(this, "Market application donot installed", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isCaltelixMsgInstalled()) {
            Intent intent = createViewIntent();
            // The theme is saved before the null check, so it is stored even when no launch intent
            // exists.
            setCurrentTheme(getPackageName());
            if (intent != null) {
                startActivity(intent);
            }
            finish();
        } else {
            // Only this branch inflates a layout; the installed path finishes without any UI.
            setContentView(R.layout.main);
            Button button = findViewById(R.id.downloadButton);
            button.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    downloadCaltelixMsg();
                }
            });
        }
    }
}
