// Stand-in for Google Mobile Ads (not served): AdError.
package com.google.android.gms.ads;

public class AdError {
    /** The error message. */
    protected String message;

    public String getMessage() {
        return message;
    }
}
