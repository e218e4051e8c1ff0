package com.caltelix.msg.theme.honeydaisy;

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
     * Absence is detected only through NameNotFoundException. Flags 0 request no extra package
     * details.
     */
    private boolean isCaltelixMsgInstalled() {
        PackageManager pm = getPackageManager();
        boolean isCaltelixMsgInstalled = false;
        try {
            pm.getPackageInfo(PACKAGE_NAME, 0);
            isCaltelixMsgInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isCaltelixMsgInstalled = false;
        }
        return isCaltelixMsgInstalled;
    }

    private boolean isMarketInstalled() {
        PackageManager pm = getPackageManager();

        boolean isMarketInstalled = false;
        try {
            pm.getPackageInfo("com.android.vending", 0);
            isMarketInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isMarketInstalled = false;
        }
        return isMarketInstalled;
    }

    /**
     * The result is null when the installed package has no launcher entry. Exceptions become
     * IllegalArgumentException, which would propagate out of onCreate.
     */
    protected Intent createViewIntent() {
        try {
            return getPackageManager().getLaunchIntentForPackage(
                    PACKAGE_NAME);
        } catch (Exception e) {
            throw new IllegalArgumentException(
                    "getContentUrl() should return a valid URL.", e);
        }
    }

    /**
     * Reaches the target app's default preferences through a package context. commit blocks until
     * the write completes. A missing package prints a stack trace and skips the write.
     */
    public void setCurrentTheme(String themePackage) {
        Context context;
        try {
            context = createPackageContext(
                    PACKAGE_NAME, 
                    Context.CONTEXT_IGNORE_SECURITY);
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(context);
            prefs.edit()
                    .putString("pref_key_theme", themePackage).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions from startActivity, such as no handler for the URI, show a toast rather than
     * crashing the activity.
     */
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
            Toast.makeText(Main.this, "Market application donot installed",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (isCaltelixMsgInstalled()) {
            Intent in = createViewIntent();
            // The theme is stored before startActivity. finish is called whether or not a launch
            // intent exists.
            setCurrentTheme(getPackageName());
            if (in != null) {
                startActivity(in);
            }
            finish();
        } else {
            // R.layout.main must contain R.id.downloadButton. Otherwise button is null and
            // setOnClickListener throws.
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
}
