// Stand-in for Google Mobile Ads (not served): InitializationStatus.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
