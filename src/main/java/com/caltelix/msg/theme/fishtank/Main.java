/*
 * Acts as a starter screen for a theme package that targets the messaging app named by
 * PACKAGE_NAME. When the activity is created and that app is installed, this package's own name is
 * stored in that app's default preferences under pref_key_theme, the app is launched if it has a
 * launch intent, and the activity finishes. When the app is missing, the main layout is shown with
 * a button that opens the app's store listing, using a store link if com.android.vending is
 * present and an http link otherwise.
 */
package com.caltelix.msg.theme.fishtank;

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

/**
 * Display starter page.
 */
public class Main extends Activity {

  /**
   * Name of the Caltelix messaging package.
   */
  public static final String PACKAGE_NAME = "com.caltelix.msg";
  
  /**
   * With flags 0 no extra data is requested; the not-found exception alone decides the result.
   */
  private boolean isCaltelixMsgInstalled() {
	  PackageManager packageManager = getPackageManager();
	  try {
		  packageManager.getPackageInfo(PACKAGE_NAME, 0);
		  return true;
	  } catch (PackageManager.NameNotFoundException e) {
		  return false;
	  }
  }
  
  /**
   * Decides which store link format to use in downloadCaltelixMsg; a missing package maps to false.
   */
  private boolean isMarketInstalled() {
	  PackageManager packageManager = getPackageManager();
	  try {
		  packageManager.getPackageInfo("com.android.vending", 0);
		  return true;
	  } catch (PackageManager.NameNotFoundException e) {
		  return false;
	  }
  }
  
  /**
   * Create the intent that launches the Caltelix messaging app.
   */
  protected Intent createViewIntent() {
    Intent intent = null;
    try {
      // A null result means the package has no launcher activity; onCreate skips the launch in
      // that case.
      intent = getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
    } catch (Exception e) {
      throw new IllegalArgumentException("getContentUrl() should return a valid URL.", e);
    }
    return intent;
  }
  
  public void setCurrentTheme(String theme) {
      try {
          // Opening the other package's context directs the preferences edit into the messaging
          // app's own file; a not-found failure is printed and the theme stays unchanged.
          Context myContext = createPackageContext(PACKAGE_NAME, Context.CONTEXT_IGNORE_SECURITY);
          SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(myContext);
          // commit blocks until the write finishes, so the value exists before the app is started.
          prefs.edit().putString("pref_key_theme", theme).commit();
      } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
      }
  }
  
  protected void downloadCaltelixMsg() {
	  try {
		  Intent intent = new Intent(Intent.ACTION_VIEW);
		  if (isMarketInstalled()) {
			  intent.setData(Uri.parse("market://details?id=" + PACKAGE_NAME));
		  } else {
			  intent.setData(Uri.parse("http://market.android.com/details?id=" + PACKAGE_NAME));
		  }
		  startActivity(intent);
	  } catch (Exception e) {
		  // Catches any failure to start an activity for the URI, such as no handler, and reports
		  // it with a short toast.
		  Toast.makeText(this, "Market application donot installed", Toast.LENGTH_SHORT).show();
	  }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (isCaltelixMsgInstalled()) {
        Intent intent = createViewIntent();
        // Set before the launch so the started app reads the new theme value.
        setCurrentTheme(this.getPackageName());
        if (intent != null) {
            startActivity(intent);
        }
        // Called whether or not an intent was found, so this screen closes whenever the app is
        // installed.
        finish();
    } else {
        // Only shown when the app is absent; R.layout.main must define downloadButton for the
        // listener setup to work.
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
