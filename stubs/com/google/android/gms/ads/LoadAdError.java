// Stand-in for Google Mobile Ads (not served): LoadAdError.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
