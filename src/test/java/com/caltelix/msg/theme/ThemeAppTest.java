/*
 * Checks that each theme app applies itself to the messaging app and otherwise helps the user
 * download it. Each test first sets up the package manager with install, then starts the theme's
 * launcher activity with launch, then inspects the started intent, the finishing state, the stored
 * preference or the shown views. Package setup must come before launch, since the activity reacts
 * to what is installed when it starts. Resource and view lookups go by name in the running theme's
 * package, so one body serves every theme.
 */
package com.caltelix.msg.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs of one theme app, started as the launcher starts it. Each theme's package has a
 * MainTest that extends this, so the body runs against that theme's manifest and resources.
 */
@RunWith(ThemeRunner.class)
public abstract class ThemeAppTest {
    private static final String MESSAGING_APP = "com.caltelix.msg";
    private static final String MESSAGING_HOME = MESSAGING_APP + ".Home";

    /**
     * Gives each installed package its own data directory, which createPackageContext needs in
     * order to read that package's preferences.
     */
    @Rule public TemporaryFolder dataDirs = new TemporaryFolder();

    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void appliesThemeAndOpensMessagingApp() throws Exception {
        install(MESSAGING_APP, MESSAGING_HOME);
        Activity main = launch();

        // The theme must be stored even though the activity then leaves at once.
        assertThemeStored();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(new ComponentName(MESSAGING_APP, MESSAGING_HOME), started.getComponent());
        assertTrue(main.isFinishing());
    }

    @Test
    public void appliesThemeWhenMessagingAppHasNoLauncher() throws Exception {
        // Installed but with no MAIN/LAUNCHER activity, so nothing can be started, yet the theme
        // is still expected to be stored.
        install(MESSAGING_APP, null);
        Activity main = launch();

        assertThemeStored();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());
    }

    @Test
    public void showsDownloadPromptWithoutMessagingApp() throws Exception {
        // No messaging package is installed here, so the activity is expected to stay open and
        // show its prompt.
        Activity main = launch();

        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Takes the prompt as the first child of the button's parent, so the layout must keep the
        // prompt first in the same container.
        TextView prompt = (TextView) ((ViewGroup) downloadButton(main).getParent()).getChildAt(0);
        assertEquals(main.getString(resource("string", "no_caltelix_msg_prompt")),
                prompt.getText().toString());
        assertEquals("Download", downloadButton(main).getText().toString());
    }

    @Test
    public void downloadOpensWebPageWithoutStoreApp() throws Exception {
        // An unrelated installed package must not count as a store app, so the web link is
        // expected.
        install("com.google.android.gm", null); // a mail app, not the store
        Activity main = launch();
        downloadButton(main).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("http://market.android.com/details?id=com.caltelix.msg"),
                started.getData());
    }

    @Test
    public void downloadOpensStoreLinkWithStoreApp() throws Exception {
        install("com.android.vending", null);
        Activity main = launch();
        downloadButton(main).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("market://details?id=com.caltelix.msg"), started.getData());
    }

    @Test
    public void downloadShowsToastWhenNothingOpensTheLink() throws Exception {
        // Makes Robolectric throw ActivityNotFoundException for an intent nothing resolves, so the
        // click takes its failure path and shows the toast.
        shadowOf(application).checkActivities(true);
        Activity main = launch();
        downloadButton(main).performClick();

        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Market application donot installed", ShadowToast.getTextOfLatestToast());
    }

    /** Starts this app's MAIN/LAUNCHER activity, as the launcher does. */
    private Activity launch() throws Exception {
        // The launch intent comes from the manifest that ThemeRunner loads for this theme, so
        // every theme manifest needs a MAIN/LAUNCHER activity.
        Intent launcher = application.getPackageManager()
                .getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup drives the activity through create, start and resume, so whatever it does on start
        // has happened before the test's checks.
        return Robolectric.buildActivity(activity, launcher).setup().get();
    }

    /** Installs a package, with a launcher activity when one is named. */
    private void install(String packageName, String launcherActivity) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // newFolder fails on an existing folder, so each test can install a given package only
        // once.
        info.applicationInfo.dataDir = dataDirs.newFolder(packageName).getPath();
        ShadowPackageManager packageManager = shadowOf(application.getPackageManager());
        packageManager.installPackage(info);
        // A null name installs the package with no launchable activity, as the no-launcher and
        // store tests need.
        if (launcherActivity != null) {
            ComponentName component = new ComponentName(packageName, launcherActivity);
            packageManager.addActivityIfNotPresent(component);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packageManager.addIntentFilterForActivity(component, filter);
        }
    }

    /** Checks that this theme's package name is the messaging app's stored theme. */
    private void assertThemeStored() throws Exception {
        Context messaging = application.createPackageContext(MESSAGING_APP, 0);
        // For the beach test the expected value is com.caltelix.msg.theme.beach, read from the
        // messaging package's default preferences.
        assertEquals(getClass().getPackage().getName(), PreferenceManager
                .getDefaultSharedPreferences(messaging).getString("pref_key_theme", null));
    }

    private Button downloadButton(Activity main) {
        return main.findViewById(resource("id", "downloadButton"));
    }

    private int resource(String type, String name) {
        // Returns 0 when the name is missing, so a renamed resource makes the lookup fail instead
        // of matching another view.
        return application.getResources().getIdentifier(name, type, application.getPackageName());
    }
}
