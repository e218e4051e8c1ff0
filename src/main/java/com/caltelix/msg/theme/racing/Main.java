/*
 * Sets up a theme package for the messaging app. On start it checks whether that app is installed.
 * If it is, it stores this package's name as the theme in that app's default preferences, launches
 * the app and closes. If not, it shows a layout whose download button opens the app's store page,
 * using the market scheme when the store app is present and the web URL otherwise.
 */
package com.caltelix.msg.theme.racing;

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
    public final static String PACKAGE_NAME = "com.caltelix.msg";

    /**
     * Tests for the app by requesting its package info, where a NameNotFoundException means it is
     * absent.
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
     * Does the same lookup for the store app, so downloadCaltelixMsg can choose which link to
     * open.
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
            // getLaunchIntentForPackage can return null when the package has no launcher activity,
            // and onCreate checks for that.
            return getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        } catch (Exception e) {
            throw new IllegalArgumentException("getContentUrl() should return a valid URL.", e);
        }
    }

    public void setCurrentTheme(String packageName) {
        try {
            // Writes to the messaging app's own default preferences through a context for that
            // package, not this app's; if the package is missing, the error is only printed.
            Context context = createPackageContext(PACKAGE_NAME,
                    Context.CONTEXT_IGNORE_SECURITY);
            SharedPreferences defaultPref = PreferenceManager.getDefaultSharedPreferences(context);
            defaultPref.edit().putString("pref_key_theme", packageName).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    protected void downloadCaltelixMsg() {
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            Uri contentUrl;

            if (isMarketInstalled()) {
                contentUrl = Uri.parse("market://details?id=" + PACKAGE_NAME);
            } else {
                contentUrl = Uri.parse("http://market.android.com/details?id=" + PACKAGE_NAME);
            }
            marketIntent.setData(contentUrl);
            startActivity(marketIntent);
        } catch (Exception e) {
            // Any failure to start the view intent, such as no activity handling the URI, shows a
            // toast instead of crashing.
            Toast.makeText(Main.this, "Market application donot installed", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isCaltelixMsgInstalled()) {
            Intent intent = createViewIntent();

            // The theme is saved before the launch so the app can read it on start; finish runs
            // whether or not a launch intent was found.
            setCurrentTheme(getPackageName());
            if (intent != null) {
                startActivity(intent);
            }
            finish();
        } else {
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
