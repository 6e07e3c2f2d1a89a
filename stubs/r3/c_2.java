// Stand-in for Google Mobile Ads (not served), under the R8 name the project uses: AdListener.
// No ad is ever loaded, so none of these is called by the stand-ins.
package r3;

public abstract class c_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(l_2 loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }
}
