package com.sollelio.fastlivecricketscore;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sollelio.fastlivecricketscore.Activity.MainActivity;
import com.sollelio.fastlivecricketscore.Activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.home.HomeFragment;
import server.CricketDataServer;

/**
 * Starts the app (not a test; surefire's default includes leave it out): the data server
 * replacement with stubs/sample-data.json, the Remote Config stand-in pointed at it, then
 * SplashActivity until MainActivity shows Home. Prints the texts on screen and writes
 * target/screenshot-home.png. Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        CricketDataServer server = CricketDataServer.start(Path.of("stubs/sample-data.json"));
        try {
            // Set before the splash starts, since fetchAndActivate reads the property when it is
            // called.
            System.setProperty("remoteconfig.url", server.configUrl());
            System.out.println("Data server: " + server.baseUrl());

            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // A one-element array, so the lambda can hand back the intent it finds.
            Intent[] next = new Intent[1];
            // No decor is passed here, so only the looper runs while the splash fetches the
            // config.
            if (!idleUntil(null, () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null)) {
                throw new AssertionError("SplashActivity started no activity within 10 s");
            }
            if (!next[0].getComponent().getClassName().equals(MainActivity.class.getName())) {
                throw new AssertionError("SplashActivity started " + next[0].getComponent());
            }
            // Built from the intent the splash started, as the system would build it.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
            View decor = main.getWindow().getDecorView();
            // A timeout is reported only after the texts and screenshot are written, so a failed
            // start still leaves output to inspect.
            boolean homeShown = idleUntil(decor, () -> homeLoaded(main));

            System.out.println("Texts on screen:");
            printTexts(decor, new Rect(0, 0, decor.getWidth(), decor.getHeight()));

            // idleUntil laid the decor out at display size, so its size is not zero; createBitmap
            // rejects a zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            // Real pixels come out only because of the NATIVE graphics mode on the class.
            decor.draw(new Canvas(bitmap));
            File png = new File("target/screenshot-home.png");
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
            if (!homeShown) {
                throw new AssertionError("Home did not show its featured matches and series within 10 s");
            }
        } finally {
            // Stopped even when an assertion fails, so the server does not outlive the run.
            server.stop();
        }
    }

    // Home shows its featured-match slider and its series list.
    private static boolean homeLoaded(MainActivity main) {
        // Only the first HomeFragment found counts; this is false while none is attached.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                HomeFragment home = (HomeFragment) fragment;
                // A child count above 0 means series rows were laid out, not just bound in the
                // adapter.
                return home.pagerAdapter != null && home.pagerAdapter.getCount() > 0
                        && home.seriesList != null && home.seriesList.getAdapter() != null
                        && home.seriesList.getAdapter().getItemCount() > 0
                        && home.seriesList.getChildCount() > 0;
            }
        }
        return false;
    }

    // Runs the main looper's due tasks only (the slider and refresh loops post delayed tasks
    // forever), laying out the screen each round, with short sleeps for the network replies,
    // until the condition holds or 10 s pass.
    private static boolean idleUntil(View decor, BooleanSupplier condition) throws InterruptedException {
        // A wall-clock deadline, because network replies arrive on real threads whatever the
        // looper does.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs only the tasks due now without advancing the clock, so the delayed slider and
            // refresh posts keep waiting.
            shadowOf(Looper.getMainLooper()).idle();
            if (decor != null) {
                layout(decor);
                // Layout may post more tasks; they run before the condition is checked.
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            // Gives background threads time to post their network replies.
            Thread.sleep(50);
        }
        return false;
    }

    // Measures and lays out the window at the display's size.
    private static void layout(View decor) {
        DisplayMetrics metrics = decor.getResources().getDisplayMetrics();
        // EXACTLY at display pixels: 411dp x 891dp at xxhdpi (3x) gives 1233 x 2673.
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    // Prints each shown TextView with text that lies on the screen.
    private static void printTexts(View view, Rect screen) {
        // A hidden view hides its whole subtree, so its children are skipped too.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            Rect visible = new Rect();
            if (text != null && text.length() > 0 && view.getGlobalVisibleRect(visible) && Rect.intersects(visible, screen)) {
                // Newlines become " | " so each text stays on one line, e.g. "412-10 | & 245-8 |
                // (70.0)".
                System.out.println("  " + text.toString().replace("\n", " | "));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), screen);
            }
        }
    }
}
