package app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.sollelio.fastlivecricketscore.Activity.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

// Shared helpers: stored settings in "PREF_DATA", toasts, date text and the step past the splash.
public class AppUtils {

    // Commentary refresh period in ms, set from the remote config "com_period".
    public static long comPeriod;

    // The API token stored by the splash config fetch.
    public static String getToken(Context context) {
        return context.getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).getString("Token", "");
    }

    // The device's country code, e.g. "US".
    public static String getCountryCode(Context context) {
        // Locale.getCountry() returns an empty string when the locale has no country.
        return context.getResources().getConfiguration().locale.getCountry();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // Whether the last ball is spoken aloud ("volume_on_off").
    public static boolean isSpeechEnabled(Context context) {
        // Speech stays off until a value is stored.
        return context.getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).getBoolean("volume_on_off", false);
    }

    // Stores the speech setting: "On" turns it on, anything else off.
    public static void outputVolume(Context context, String value) {
        // The match is exact and null-safe, so "on", "ON" and null all turn speech off.
        context.getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).edit().putBoolean("volume_on_off", "On".equals(value)).apply();
    }

    // Reformats a date from one pattern to another; text that does not parse is returned as is.
    public static String formatDate(String date, String inputPattern, String outputPattern) {
        // New SimpleDateFormat objects are made on each call, since instances are not thread-safe
        // to share. A null date throws instead of being returned.
        try {
            // Locale.ENGLISH keeps month and day names parsing and printing in English whatever
            // the device language.
            return new SimpleDateFormat(outputPattern, Locale.ENGLISH).format(new SimpleDateFormat(inputPattern, Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    // Leaves the splash screen for the main screen.
    public static void showNextScreen(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing after the start drops the splash from the back stack, so back from the main
        // screen does not reopen it.
        activity.finish();
    }
}
