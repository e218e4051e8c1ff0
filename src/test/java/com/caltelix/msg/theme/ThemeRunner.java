package com.caltelix.msg.theme;

import java.util.Properties;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test class against the app of the theme whose package holds it: that theme's manifest
 * and the resource APK that aapt built from it.
 */
public class ThemeRunner extends RobolectricTestRunner {
    public ThemeRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Properties getBuildSystemApiProperties() {
        String packageName = getTestClass().getJavaClass().getPackage().getName();
        // The theme is the last package segment. For example, "com.caltelix.msg.theme.beach" gives
        // "beach", which selects target/themes/beach.ap_ and
        // src/main/themes/beach/AndroidManifest.xml.
        String theme = packageName.substring(packageName.lastIndexOf('.') + 1);
        Properties properties = new Properties();
        properties.setProperty("android_resource_apk", "target/themes/" + theme + ".ap_");
        properties.setProperty("android_merged_manifest",
                "src/main/themes/" + theme + "/AndroidManifest.xml");
        // Resource lookups and getPackageName() then use the test's package, so it must match the
        // theme's manifest package.
        properties.setProperty("android_custom_package", packageName);
        return properties;
    }
}
