// Stand-in for Facebook Audience Network (not served): NativeAd. None is ever loaded.
package com.facebook.ads;

public class NativeAd implements Ad {
}
