/*
 * When the package com.caltelix.msg is installed, this activity writes its own package name under
 * pref_key_theme in that package's default shared preferences, starts that package's launcher
 * activity and closes. When it is absent, it shows a layout whose button opens a details page for
 * that package. Both installation checks treat a NameNotFoundException from getPackageInfo as "not
 * installed".
 */
package com.caltelix.msg.theme.luckyclover;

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
     * Stays false unless getPackageInfo returns without throwing NameNotFoundException.
     */
    private boolean isCaltelixMsgInstalled() {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(PACKAGE_NAME, 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return app_installed;
    }

    /**
     * Same lookup for com.android.vending; downloadCaltelixMsg uses the result to pick the URI
     * scheme.
     */
    private boolean isMarketInstalled() {
        PackageManager pm = getPackageManager();
        boolean market_installed = false;
        try {
            pm.getPackageInfo("com.android.vending", 0);
            market_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return market_installed;
    }

    protected Intent createViewIntent() {
        try {
            // getLaunchIntentForPackage returns null when the package has no launcher entry, which
            // onCreate checks before starting it.
            return getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        } catch (Exception e) {
            throw new IllegalArgumentException("getContentUrl() "
                    + "should return a valid URL.", e);
        }
    }

    public void setCurrentTheme(String currentTheme) {
        Context context;
        try {
            // The context belongs to the other package, so getDefaultSharedPreferences opens that
            // package's default preferences file, not this app's.
            context = createPackageContext(PACKAGE_NAME, Context.CONTEXT_IGNORE_SECURITY);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // commit writes synchronously, so the value is stored before onCreate goes on to the
            // launch.
            prefs.edit().putString("pref_key_theme", currentTheme).commit();
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is missing, no theme is stored and only the stack trace is printed.
            e.printStackTrace();
        }
    }

    protected void downloadCaltelixMsg() {
        try {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            // Uses the market: scheme when that package is found and the http URL otherwise. Both
            // carry id=com.caltelix.msg.
            Uri uri = isMarketInstalled()?Uri.parse("market://details?id="+ PACKAGE_NAME):Uri.parse("http://market.android.com/details?id="+ PACKAGE_NAME);
            goToMarket.setData(uri);
            startActivity(goToMarket);
        } catch (Exception e) {
            // Any failure, such as no activity handling the URI, becomes a short toast rather than
            // a crash.
            Toast.makeText(Main.this, "Market application donot installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isCaltelixMsgInstalled()) {
            Intent openCaltelixMsg = createViewIntent();
            // Stores this app's package name, for example com.caltelix.msg.theme.luckyclover, as
            // the theme value.
            setCurrentTheme(getPackageName());
            if (openCaltelixMsg != null) {
                startActivity(openCaltelixMsg);
            }
            // Runs even when the launch intent is null, so the activity closes without showing any
            // UI.
            finish();
        } else {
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
