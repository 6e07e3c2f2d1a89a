package com.sollelio.fastlivecricketscore;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import server.CricketDataServer;

// Shared by the tests: the data server replacement on loopback with the tests' own data, the
// stored settings the splash screen would write, and idling the paused main looper.
public final class AppTestSupport {

    private AppTestSupport() {
    }

    // The sample data file (stubs/sample-data.json, read from the project's root) as a JSON
    // object to adjust.
    public static JsonObject testData() {
        // The path is relative to the working directory, so the tests must run from the project's
        // root.
        try (Reader in = Files.newBufferedReader(Path.of("stubs/sample-data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static CricketDataServer startServer(JsonObject data) throws IOException {
        CricketDataServer server = CricketDataServer.start(data.toString());
        // The app's config fetch reads this property, so it reaches the loopback server instead of
        // a real one.
        System.setProperty("remoteconfig.url", server.configUrl());
        return server;
    }

    // Stores BaseUrl and Token as the splash screen's config fetch does, so a screen can be
    // started on its own.
    public static void storeConfig(CricketDataServer server, String token) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() rather than apply() writes the values before a screen started next reads them.
        context.getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).edit()
                .putString("BaseUrl", server.baseUrl())
                .putString("Token", token)
                .commit();
    }

    // Runs the main looper's due tasks, with short sleeps for network replies, until the
    // condition holds (10 s at most).
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The main looper is paused, so reply callbacks posted to it run only when idled here.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail() throws, so the loop ends here once the time is up.
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keep the interrupt flag and return without the condition holding; the caller's
                // asserts then decide.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
