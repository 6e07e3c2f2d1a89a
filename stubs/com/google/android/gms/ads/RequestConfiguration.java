// Stand-in for Google Mobile Ads (not served): RequestConfiguration (tag for child-directed
// treatment, tag for under age of consent, max ad content rating, test device ids).
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds) {
    }
}
