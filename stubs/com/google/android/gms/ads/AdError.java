// Stand-in for Google Mobile Ads (not served): AdError. No ad is ever loaded, so no error carries a
// message.
package com.google.android.gms.ads;

public class AdError {
    public String getMessage() {
        // Null, unlike the SDK's error message.
        return null;
    }
}
