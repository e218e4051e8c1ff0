/*
 * Serves as a theme package that hands itself to the messaging app it targets. On start, onCreate
 * checks whether that app is installed. If it is, onCreate stores this package's name as the theme
 * value in the app's default preferences, starts the app when it has a launch intent, and then
 * finishes. If it is not, onCreate shows a layout whose button opens the app's store listing.
 */
package com.caltelix.msg.theme.black;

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
    // The name of the package that this theme is targeting.
    public static final String PACKAGE_NAME = "com.caltelix.msg";

    /**
     * Tests for installation by asking getPackageInfo for the package. A normal return sets true,
     * and NameNotFoundException leaves the result false.
     */
    private boolean isCaltelixMsgInstalled() {
        boolean isInstalled = false;
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(PACKAGE_NAME, 0);
            isInstalled = true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {     
        }
        return isInstalled;
    }

    /**
     * Uses the same probe on the store client package. The result only chooses the URI scheme in
     * downloadCaltelixMsg.
     */
    private boolean isMarketInstalled() {
        boolean isInstalled = false;
        PackageManager packageManager = getPackageManager();
        String marketPackageName = "com.android.vending";
        try {
            packageManager.getPackageInfo(marketPackageName, 0);
            isInstalled = true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {     
        }
        return isInstalled;
    }

    /**
     * getLaunchIntentForPackage can return null when the package has no launcher entry, so callers
     * must test for null. Any exception is rethrown wrapped in IllegalArgumentException.
     */
    protected Intent createViewIntent() {
        try {
            PackageManager packageManager = getPackageManager();
            return packageManager.getLaunchIntentForPackage(PACKAGE_NAME);
        } catch (Exception e) {
            throw new IllegalArgumentException(
                    "getContentUrl() should return a valid URL.", e);
        }
    }
    
    /**
     * Writes themeValue under "pref_key_theme" in the default preferences of a context created for
     * the target package. commit() writes synchronously. If the package is not found, the stack
     * trace is printed and nothing is written.
     */
    public void setCurrentTheme(String themeValue) {
        try {
            Context caltelixMsgContext = this.createPackageContext(PACKAGE_NAME,
            Context.CONTEXT_IGNORE_SECURITY);
            SharedPreferences defaultPref = PreferenceManager.getDefaultSharedPreferences(caltelixMsgContext);
            defaultPref.edit().putString("pref_key_theme", themeValue).commit();
        } catch(PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    protected void downloadCaltelixMsg() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri googleMarketUri = isMarketInstalled() ?
                Uri.parse("market://details?id=com.caltelix.msg") : 
                Uri.parse("http://market.android.com/details?id=com.caltelix.msg");
            intent.setData(googleMarketUri);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(
                this, "Market application donot installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isCaltelixMsgInstalled()) {
            Intent intent = createViewIntent();
            // The value is this package's own name, for example "com.caltelix.msg.theme.black". It
            // is written before the target is started.
            setCurrentTheme(this.getPackageName());
            if (intent != null) {
                startActivity(intent);
            }
            // Runs whether or not a launch intent was found, so this activity closes in both
            // cases.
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
