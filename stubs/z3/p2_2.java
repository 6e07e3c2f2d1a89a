// Stand-in for Google Mobile Ads (not served), under the R8 name the project uses: the MobileAds
// initializer (c() its instance, e(context, appId, listener) initialize). Plain: nothing is
// initialized.
package z3;

import android.content.Context;

import x3.c_2;

public final class p2_2 {
    private static final p2_2 INSTANCE = new p2_2();

    public static p2_2 c() {
        return INSTANCE;
    }

    public void e(Context context, String appId, c_2 listener) {
    }
}
