// Replacement for Firebase Remote Config (not served): FirebaseRemoteConfig (getInstance,
// fetchAndActivate, getString, and getHandler, the getter handler). fetchAndActivate() GETs a JSON
// object of key/values from the URL in the system property "remoteconfig.url" on a background
// thread and activates them; without the property, or when the fetch fails, its task fails.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Fetches the values and activates them; listeners added with addOnCompleteListener(listener)
     * run on the main thread.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        String url = System.getProperty("remoteconfig.url");
        // Fails at once without the property; Firebase itself fetches from its own backend
        // instead.
        if (url == null || url.isEmpty()) {
            source.setException(new IllegalStateException("remoteconfig.url is not set"));
            return source.getTask();
        }
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("GET");
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IllegalStateException("Fetch failed: HTTP " + connection.getResponseCode());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
                JSONObject json = new JSONObject(body.toString(StandardCharsets.UTF_8.name()));
                Map<String, String> fetched = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, String.valueOf(json.get(key)));
                }
                // Activated before the task completes, so its listeners read the new values.
                getHandler.activatedConfigsCache.clear();
                getHandler.activatedConfigsCache.putAll(fetched);
                // Always true; Firebase completes with false when the fetched values were already
                // active.
                source.setResult(Boolean.TRUE);
            } catch (Exception ex) {
                source.setException(ex);
            }
        }, "remote-config-fetch").start();
        return source.getTask();
    }

    /** The value of key: the activated value, then the default, else "". */
    public String getString(String key) {
        String value = ConfigGetParameterHandler.getStringFromCache(getHandler.activatedConfigsCache, key);
        if (value != null) {
            getHandler.callListeners(key, ConfigGetParameterHandler.getConfigsFromCache(getHandler.activatedConfigsCache));
            return value;
        }
        value = ConfigGetParameterHandler.getStringFromCache(getHandler.defaultConfigsCache, key);
        if (value != null) {
            return value;
        }
        ConfigGetParameterHandler.logParameterValueDoesNotExist(key, "String");
        return "";
    }
}
