/*
 * Volley success listener for the config request that also carries the shared splash state: the
 * splash activity, a preferences editor, the offline dialog with its status view, the host
 * activity and the outer callback. SplashAdCallback and RetryCheckTask take this object and read
 * those fields directly.
 */
package app.ads.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class SplashRetryState implements Response.Listener<String> {
    public final ADS_SplashActivity activity;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;
    public final TextView statusView;
    public final Activity hostActivity;
    public final SplashCallback callback;
    public final int attempt;

    public SplashRetryState(ADS_SplashActivity activity, SharedPreferences.Editor editor, Dialog dialog, TextView statusView, Activity hostActivity, SplashCallback callback, int attempt) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
        this.statusView = statusView;
        this.hostActivity = hostActivity;
        this.callback = callback;
        this.attempt = attempt;
    }

    /**
     * The ad config (a JSON object) is saved through the editor, ints as ints and other values as
     * strings, and handed to the callback; the splash flow then goes on through SplashAdCallback.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject result = new JSONObject(response);
            for (Iterator<String> keys = result.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = result.get(key);
                // Only values parsed as Integer are stored as ints. For example, 1 is stored as an
                // int, while 1.5, true, a number large enough to parse as Long, or JSON null is
                // stored as text, "null" for the last.
                if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else {
                    editor.putString(key, String.valueOf(value));
                }
            }
            // apply updates the in-memory preferences at once and writes to disk later.
            editor.apply();
            callback.onResult(result);
        } catch (JSONException e) {
            callback.onError(e.getMessage());
        }
        // Also runs after a parse failure, so the ad choice then rests on whatever the preferences
        // already hold.
        new SplashAdCallback(this).onSuccess();
    }
}
