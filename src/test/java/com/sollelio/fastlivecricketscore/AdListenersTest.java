/*
 * Each test builds one listener from the app's ads package directly, feeds it hand-made SDK
 * objects or events, and counts what it calls. The tests run on Robolectric, so KeyEvent and
 * FrameLayout are real Android classes. No ad is loaded over the network.
 */
package com.sollelio.fastlivecricketscore;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.NativeAd;
import com.pesonal.adsdk.AdDialog;
import com.pesonal.adsdk.AdHolder;
import com.pesonal.adsdk.AdManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.listeners.DismissKeyListener;
import app.ads.listeners.FullScreenAdCallback;
import app.ads.listeners.TopOnNativeListener;

// The ad SDK's callbacks: the ad dialog closes once per back press, a full-screen ad
// that fails to show lets the app go on, a native ad with no view to render into is skipped.
@RunWith(RobolectricTestRunner.class)
public class AdListenersTest {

    /**
     * nativeAdLoader and nativeAdView are static, so values set by one test would otherwise carry
     * into later tests in the same run.
     */
    @After
    public void tearDown() {
        AdManager.nativeAdLoader = null;
        AdManager.nativeAdView = null;
    }

    @Test
    public void dialogClosesOncePerBackPress() {
        // One-element array so the lambda can increment it.
        int[] closed = {0};
        AdDialog dialog = new AdDialog();
        dialog.closeListener = () -> closed[0]++;
        DismissKeyListener listener = new DismissKeyListener(dialog);
        // Back down, back up, then a volume key: three events must give exactly one close,
        // whichever back event the listener acts on.
        listener.onKey(null, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        listener.onKey(null, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        listener.onKey(null, KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(1, closed[0]);
    }

    @Test
    public void failedFullScreenAdGoesOn() {
        int[] dismissed = {0};
        AdHolder holder = new AdHolder();
        holder.adManager = new AdManager() {
            @Override
            public void onFullScreenDismissed() {
                dismissed[0]++;
            }
        };
        // The error argument is null; the test only counts that the failure path reaches
        // onFullScreenDismissed once.
        new FullScreenAdCallback(holder).onAdFailedToShowFullScreenContent(null);
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void nativeAdWithoutViewIsSkipped() {
        AdManager.nativeAdLoader = new ATNative() {
            @Override
            public NativeAd getNativeAd() {
                return new NativeAd();
            }
        };
        // No view to render into, while the loader does return an ad.
        AdManager.nativeAdView = null;
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        new TopOnNativeListener(AdManager.getInstance(container.getContext()), container, 100, null).onNativeAdLoaded();
        assertEquals(0, container.getChildCount());
    }
}
