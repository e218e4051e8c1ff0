/*
 * Launcher activity that checks whether the com.caltelix.msg package is installed. If it is, the
 * activity writes its own package name into that app's default shared preferences under
 * pref_key_theme, starts that app's launch intent, and finishes without showing a layout. If it is
 * not, the activity shows the main layout, whose download button opens a store listing for that
 * package. The listing uses a market: URI when the store package is installed and a web URI
 * otherwise. No state is kept between calls, and each check queries the PackageManager again.
 */
package com.caltelix.msg.theme.springfestival;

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
     * Probes with getPackageInfo; a NameNotFoundException means the package is absent, so the
     * method returns false instead of letting the exception escape.
     */
    private boolean isCaltelixMsgInstalled() {
        PackageManager pm = this.getPackageManager();
        
        try {
            pm.getPackageInfo(PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }

    /**
     * True when the package named by MARKET_PACKAGE is installed. The result chooses between the
     * market: URI and the web URI in downloadCaltelixMsg.
     */
    private boolean isMarketInstalled() {
        PackageManager pm = this.getPackageManager();
        String MARKET_PACKAGE = "com.android.vending";
        try {
            pm.getPackageInfo(MARKET_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }
    
    protected Intent createViewIntent() {
        Intent intent;
        try {
            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // and onCreate checks for that null before starting it.
            intent = this.getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        } catch (Exception e) {
            throw new IllegalArgumentException("getContentUrl() should return a valid URL.", e);
        }
        return intent;
    }

    // Stores the theme in the messaging app's own default preferences.
    public void setCurrentTheme(String val) {
        try {
            Context otherContext = createPackageContext(PACKAGE_NAME,
                    Context.CONTEXT_IGNORE_SECURITY);
            SharedPreferences sharedPrefs = PreferenceManager
                    .getDefaultSharedPreferences(otherContext);
            // commit() writes synchronously, so the value is saved before onCreate goes on to
            // start the messaging app.
            sharedPrefs.edit().putString("pref_key_theme", val).commit();
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found here, the theme is not stored, but onCreate still
            // starts any launch intent it already obtained.
            e.printStackTrace();
        }
    }
    
    protected void downloadCaltelixMsg() {
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (isMarketInstalled()) {
                uri = Uri.parse("market://details?id=" + PACKAGE_NAME);
            } else {
                uri = Uri.parse("http://market.android.com/details?id=" + PACKAGE_NAME);
            }
            intent.setData(uri);
            // Any failure here, such as ActivityNotFoundException when nothing handles the URI, is
            // caught and shown as a short toast instead of ending the activity.
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "Market application donot installed", Toast.LENGTH_SHORT).show();
        }
    }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if (isCaltelixMsgInstalled()) {
            Intent intent = createViewIntent();
            // The stored value is this package's own name, for example
            // "com.caltelix.msg.theme.springfestival". It must be written before startActivity so the
            // app sees it on launch.
            setCurrentTheme(this.getPackageName());
            // A null launch intent is skipped, but the theme is still saved and the activity still
            // finishes.
            if (intent != null) {
                startActivity(intent);
            }
            // Finishing and returning keeps setContentView from running, so this activity never
            // shows its own screen in the installed case.
            finish();
            return;
        }
        
        // Reached only when the messaging package is not installed.
        setContentView(R.layout.main);
        
        Button downloadButton = this.findViewById(R.id.downloadButton);
        downloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                downloadCaltelixMsg();
            }
            
        });
    }
}
