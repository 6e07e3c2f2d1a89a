// Stand-in for Google Mobile Ads (not served), under the R8 name the project uses: NativeAd, with
// its OnNativeAdLoadedListener (c_2).
package g4;

public abstract class b_2 {
    public interface c_2 {
        void onNativeAdLoaded(b_2 nativeAd);
    }
}
