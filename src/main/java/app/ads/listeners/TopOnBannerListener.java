/*
 * Listens to a TopOn banner view. When the banner loads, it replaces the container's contents with
 * the banner at full width and 50dp height, then reports the network to AdManager. When the banner
 * fails, it empties the container and starts AdManager's fallback banner. Refresh, click, show,
 * close and deeplink events are only logged, and download confirmation is ignored.
 */
package app.ads.listeners;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.pesonal.adsdk.AdManager;

public class TopOnBannerListener implements ATBannerExListener {
    private static final String TAG = "ContentValues";

    public final AdManager adManager;
    public final ViewGroup container;
    public final ATBannerView bannerView;

    public TopOnBannerListener(AdManager adManager, ViewGroup container, ATBannerView bannerView) {
        this.adManager = adManager;
        this.container = container;
        this.bannerView = bannerView;
    }

    @Override
    public void onBannerLoaded() {
        Log.e(TAG, "onBannerLoaded");
        //update UI
        container.removeAllViews();
        // The width fills the parent and the height comes from getPixel(), so the banner keeps a
        // fixed 50dp strip whatever the container's own height is.
        container.addView(bannerView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getPixel()));
        // AdManager is told the network only after the banner view has been attached.
        adManager.reportNetwork("Topon");
    }

    // Banner height of 50dp in pixels
    private int getPixel() {

        // Converts 50dp to pixels with rounding. At density 2.75, 50 × 2.75 = 137.5, plus 0.5
        // gives 138.0, which casts to 138 px. AdManager.activity must be an Activity instance for
        // the cast to succeed.
        return (int) (50 * ((Activity) AdManager.activity).getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onBannerFailed(AdError errorMsg) {
        Log.e(TAG, "onBannerFailed: " + errorMsg.getFullErrorInfo());
        // Banner TopOn fail
        container.removeAllViews();
        // The container was emptied just above, so the fallback banner fills a blank slot.
        adManager.loadFallbackBanner(container);
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo adInfo) {
        // An auto-refresh updates the banner view already in place, so the container is left as it
        // is.
        Log.e(TAG, "onBannerAutoRefreshed:" + adInfo.toString());
    }

    @Override
    public void onBannerAutoRefreshFail(AdError errorMsg) {
        Log.e(TAG, "onBannerAutoRefreshFail: " + errorMsg.getFullErrorInfo());
    }

    @Override
    public void onDeeplinkCallback(boolean isRefresh, ATAdInfo adInfo, boolean isSuccess) {
        Log.e(TAG, "onDeeplinkCallback:" + adInfo.toString() + "--status:" + isSuccess);
    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

    }

    @Override
    public void onBannerClicked(ATAdInfo adInfo) {
        Log.e(TAG, "onBannerClicked:" + adInfo.toString());
    }

    @Override
    public void onBannerShow(ATAdInfo adInfo) {
        Log.e(TAG, "onBannerShow:" + adInfo.toString());
    }

    @Override
    public void onBannerClose(ATAdInfo adInfo) {
        Log.e(TAG, "onBannerClose:" + adInfo.toString());

    }
}
