// Replacement for Firebase Remote Config (not served): its getter handler, with the members
// SplashConfigListener reads: the activated and the default values (key -> string value).
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
    private static final String TAG = "FirebaseRemoteConfig";

    /** Values read as true. */
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Values read as false. */
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);

    public final Map<String, String> activatedConfigsCache = new HashMap<>();
    public final Map<String, String> defaultConfigsCache = new HashMap<>();

    /** The string value of key in the container, null when it has none. */
    public static String getStringFromCache(Map<String, String> container, String key) {
        return container.get(key);
    }

    /** The value of key in the container as a Long, null when it has none or it is not a number. */
    public static Long getLongFromCache(Map<String, String> container, String key) {
        String value = container.get(key);
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /** The values of the container, as handed to callListeners(key, values). */
    public static Map<String, String> getConfigsFromCache(Map<String, String> container) {
        return container;
    }

    /** Records that the activated value of key was used. */
    public void callListeners(String key, Map<String, String> values) {
        // Only logs; Firebase passes the key and values to its registered listeners.
        Log.d(TAG, "Activated value used: " + key + " = " + values.get(key));
    }

    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w(TAG, String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}
