// Stand-in for Google Mobile Ads (not served): AdView (a banner view).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }
}
