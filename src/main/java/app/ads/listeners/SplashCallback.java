/*
 * Steps of the splash flow: config result, error, warning, continue, dismiss.
 */
package app.ads.listeners;

import org.json.JSONObject;

public interface SplashCallback {
    void onResult(JSONObject result);

    void onError(String message);

    void onWarning(String message);

    void onSuccess();

    void onDismiss();
}
