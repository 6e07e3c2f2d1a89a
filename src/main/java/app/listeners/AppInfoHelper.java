/*
 * Supplies the app's target SDK level as a version string for the Firebase platform-info library
 * component. It also offers a static helper that writes one string into a named SharedPreferences
 * file, which SplashConfigListener calls once per key.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.google.firebase.platforminfo.LibraryVersionComponent;

// Reports the app's target SDK version and writes string preferences.
public final class AppInfoHelper implements LibraryVersionComponent.VersionExtractor<Context> {
    public static final AppInfoHelper INSTANCE = new AppInfoHelper();

    /**
     * Returns the target SDK level as decimal text, so a level of 33 becomes "33". It returns an
     * empty string when the context gives no ApplicationInfo.
     */
    @Override
    public String extract(Context context) {
        String targetSdkVersion;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            targetSdkVersion = String.valueOf(applicationInfo.targetSdkVersion);
        } else {
            targetSdkVersion = "";
        }
        return targetSdkVersion;
    }

    /**
     * Each call opens its own editor and finishes with apply, so the value is visible in memory at
     * once while the disk write happens in the background.
     */
    public static void savePreference(Activity activity, String fileName, int mode, String key, String value) {
        SharedPreferences.Editor edit = activity.getSharedPreferences(fileName, mode).edit();
        edit.putString(key, value);
        edit.apply();
    }
}
