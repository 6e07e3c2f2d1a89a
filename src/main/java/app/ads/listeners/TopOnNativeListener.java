/*
 * Renders a TopOn native ad into the shared AdManager.nativeAdView once the loader reports
 * success, and sends the container to AdManager's fallback native path on failure. On load it
 * takes the cached ad from AdManager.nativeAdLoader, detaches and empties the shared view, then
 * adds it to this container at the given height. It then attaches logging and close-button
 * listeners and renders and prepares the ad with nativeAdConfig. Because the view and loader are
 * static, each load moves the same view into whichever container this listener holds.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.pesonal.adsdk.AdManager;

public class TopOnNativeListener implements ATNativeNetworkListener {
    private static final String TAG = "ContentValues";

    public final AdManager adManager;
    public final ViewGroup container;
    /**
     * Height in pixels for the ad view's layout params; the width always fills the parent.
     */
    public final int height;
    /**
     * Supplies both the render configuration and the clickViews list that prepare binds clicks to.
     */
    public final NativeAdConfig nativeAdConfig;

    public TopOnNativeListener(AdManager adManager, ViewGroup container, int height, NativeAdConfig nativeAdConfig) {
        this.adManager = adManager;
        this.container = container;
        this.height = height;
        this.nativeAdConfig = nativeAdConfig;
    }

    @Override
    public void onNativeAdLoaded() {
        Log.e(TAG, "onNativeAdLoaded");
        // The shared loader returns its cached ad, if any. Null means nothing is cached for the
        // placement, even though the load callback fired.
        NativeAd nativeAd = AdManager.nativeAdLoader.getNativeAd();
        if (nativeAd != null) {
            Log.w(TAG, "nativeAd: not null*************");
            if (AdManager.nativeAdView != null) {
                Log.w(TAG, "anyThinkNativeAdView: not null*************");
                // Remove existing views from the native ad view
                AdManager.nativeAdView.removeAllViews();

                // Check if the native ad view is attached to another parent
                if (AdManager.nativeAdView.getParent() != null) {
                    ((ViewGroup) AdManager.nativeAdView.getParent()).removeView(AdManager.nativeAdView);
                    AdManager.nativeAdView.removeAllViews();
                }
                // Android refuses to add a view that still has a parent. After the detach above,
                // the parent is null and the view can join this container.
                if (AdManager.nativeAdView.getParent() == null)
                    container.addView(AdManager.nativeAdView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            } else {
                // With no view to render into, the ad is not shown.
                Log.w(TAG, "anyThinkNativeAdView: null*************");
                // Returning here skips all listener setup, rendering and prepare, and no fallback
                // is requested, so the container keeps whatever it held.
                return;
            }
            // These event callbacks only log and never change the layout.
            nativeAd.setNativeEventListener(new ATNativeEventExListener() {


                @Override
                public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                    Log.e(TAG, "native ad onAdImpressed:\n" + entity.toString());
                }

                @Override
                public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                    Log.e(TAG, "native ad onAdClicked:\n" + entity.toString());
                }

                @Override
                public void onAdVideoStart(ATNativeAdView view) {
                    Log.e(TAG, "native ad onAdVideoStart");
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView view) {
                    Log.e(TAG, "native ad onAdVideoEnd");
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView view, int progress) {
                    Log.e(TAG, "native ad onAdVideoProgress:" + progress);
                }

                @Override
                public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {
                    Log.e(TAG, "onDeeplinkCallback:" + entity.toString() + "--status:" + isSuccess);
                }
            });
            // The close button takes the rendered view out of whatever parent holds it and empties
            // it. The container is not refilled and no fallback is loaded.
            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                    Log.i(TAG, "native ad onAdCloseButtonClick");
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                        view.removeAllViews();
                    }
                }
            });
            // A render failure is only printed. Execution still goes on to make the view visible
            // and prepare the ad.
            try {
                nativeAd.renderAdView(AdManager.nativeAdView, nativeAdConfig);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // nativeAdView is non-null here: the null branch above returns.
            AdManager.nativeAdView.setVisibility(View.VISIBLE);
            // prepare binds clicks on the views listed in nativeAdConfig.clickViews inside the
            // shared view.
            nativeAd.prepare(AdManager.nativeAdView, nativeAdConfig.clickViews, null);

        } else {
            // With no cached ad, the container is left untouched and no fallback is requested.
            Log.e(TAG, "this placement no cache!");
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        // Unlike the banner failure path, the container is not emptied before the fallback native
        // load.
        Log.e(TAG, "onNativeAdLoadFail, " + adError.getFullErrorInfo());
        // Role: TopOn Load failed
        adManager.loadFallbackNative(container);

    }
}
