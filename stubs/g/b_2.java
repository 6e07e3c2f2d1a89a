// Stand-in for Google Mobile Ads (not served), under the R8 name the project uses:
// MobileAds.setRequestConfiguration (as b). Plain: nothing is requested.
package g;

import r3.p_2;

public final class b_2 {
    public static void b(p_2 configuration) {
    }
}
