/*
 * Works as a launcher for a com.caltelix.msg theme. When that messaging package is installed,
 * onCreate stores this app's package name under the messaging app's theme preference, launches
 * that app and finishes. Otherwise onCreate shows a layout with a download button that opens the
 * store listing through a market URI or a web URL, depending on whether the store package is
 * installed.
 */
package com.caltelix.msg.theme.bluesky;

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
     * Returns true only if getPackageInfo finds the messaging package, since a missing package
     * surfaces as NameNotFoundException.
     */
    private boolean isCaltelixMsgInstalled() {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(PACKAGE_NAME, 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    private boolean isMarketInstalled() {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            // The same check is made for the store package, and it only selects the URI scheme in
            // downloadCaltelixMsg.
            pm.getPackageInfo("com.android.vending", 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    protected Intent createViewIntent() {
        try {
            // The launch intent can be null when the package has no launcher activity, so onCreate
            // tests it before use.
            return getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        } catch (Exception e) {
            throw new IllegalArgumentException("getContentUrl() should return a valid URL.", e);
        }
    }

    // Stores the theme in the messaging app's default preferences.
    public void setCurrentTheme(String packageName) {
        try {
            // Opening a context for the messaging package makes getDefaultSharedPreferences return
            // that package's default preference file, not this app's. If the package is missing,
            // the trace is printed and nothing is written.
            Context c = createPackageContext(PACKAGE_NAME, Context.CONTEXT_IGNORE_SECURITY);
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(c);
            // commit() blocks until the write finishes, and its boolean result is discarded.
            pref.edit().putString("pref_key_theme", packageName).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    protected void downloadCaltelixMsg() {
        try {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            Uri contentUri;
            if (isMarketInstalled()) {
                contentUri = Uri.parse("market://details?id=" + PACKAGE_NAME);
            } else {
                contentUri = Uri.parse("http://market.android.com/details?id=" + PACKAGE_NAME);
            }
            viewIntent.setData(contentUri);
            startActivity(viewIntent);
        } catch (Exception e) {
            // Any exception, such as no handler for the URI, becomes a short toast rather than a
            // crash.
            Toast.makeText(this, "Market application donot installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isCaltelixMsgInstalled()) {
            Intent launchIntent = createViewIntent();
            // The theme is committed before startActivity, so the messaging app sees it when it
            // starts.
            setCurrentTheme(getPackageName());
            if (launchIntent != null) {
                startActivity(launchIntent);
            }
            // This call is reached whether or not a launch intent exists, so the activity always
            // closes in the installed case.
            finish();
        } else {
            // The UI is inflated only when the messaging app is missing, and its button is the
            // sole caller of downloadCaltelixMsg.
            setContentView(R.layout.main);
            Button downloadButton = findViewById(R.id.downloadButton);
            downloadButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    downloadCaltelixMsg();
                }
            });
        }

    }
}
