// Replacement for Firebase Remote Config (not served): FirebaseRemoteConfig, under the R8 name the
// project uses: c() getInstance, b() fetchAndActivate, a(key) getString, g the getter handler.
// b() GETs a JSON object of key/values from the URL in the system property "remoteconfig.url" on a
// background thread and activates them; without the property, or when the fetch fails, its task
// fails.
package m7;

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

import n7.l_2;

public class e_2 {
    private static e_2 instance;

    public final l_2 g = new l_2();

    public static synchronized e_2 c() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    /**
     * fetchAndActivate: fetches the values and activates them; listeners added with addOnCompleteListener(listener)
     * run on the main thread.
     */
    public Task<Boolean> b() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        String url = System.getProperty("remoteconfig.url");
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
                g.c.clear();
                g.c.putAll(fetched);
                source.setResult(Boolean.TRUE);
            } catch (Exception ex) {
                source.setException(ex);
            }
        }, "remote-config-fetch").start();
        return source.getTask();
    }

    /** getString: the value of key: the activated value, then the default, else "". */
    public String a(String key) {
        String value = l_2.d(g.c, key);
        if (value != null) {
            g.a(key, l_2.b(g.c));
            return value;
        }
        value = l_2.d(g.d, key);
        if (value != null) {
            return value;
        }
        l_2.e(key, "String");
        return "";
    }
}
