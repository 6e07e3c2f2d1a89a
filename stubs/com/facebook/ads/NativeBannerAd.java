// Stand-in for Facebook Audience Network (not served): NativeBannerAd. None is ever loaded.
package com.facebook.ads;

public class NativeBannerAd implements Ad {
    /**
     * Empty: no media is downloaded.
     */
    public void downloadMedia() {
    }
}
