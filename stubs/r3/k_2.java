// Stand-in for Google Mobile Ads (not served), under the R8 name the project uses:
// FullScreenContentCallback.
package r3;

public abstract class k_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
