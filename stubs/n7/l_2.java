// Replacement for Firebase Remote Config (not served): its getter handler
// (ConfigGetParameterHandler), under the R8 name and members SplashConfigListener reads.
// c: the activated values, d: the default values (key -> string value).
package n7;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class l_2 {
    private static final String TAG = "FirebaseRemoteConfig";

    /** Values read as true. */
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Values read as false. */
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);

    public final Map<String, String> c = new HashMap<>();
    public final Map<String, String> d = new HashMap<>();

    /** The string value of key in the container, null when it has none. */
    public static String d(Map<String, String> container, String key) {
        return container.get(key);
    }

    /** The value of key in the container as a Long, null when it has none or it is not a number. */
    public static Long c(Map<String, String> container, String key) {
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

    /** The values of the container, as handed to a(key, values). */
    public static Map<String, String> b(Map<String, String> container) {
        return container;
    }

    /** Records that the activated value of key was used. */
    public void a(String key, Map<String, String> values) {
        Log.d(TAG, "Activated value used: " + key + " = " + values.get(key));
    }

    public static void e(String key, String type) {
        Log.w(TAG, String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}
