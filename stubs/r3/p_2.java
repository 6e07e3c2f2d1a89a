// Stand-in for Google Mobile Ads (not served), under the R8 name the project uses:
// RequestConfiguration (tag for child-directed treatment, tag for under age of consent, max ad
// content rating, test device ids).
package r3;

import java.util.List;

public class p_2 {
    public p_2(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds) {
    }
}
