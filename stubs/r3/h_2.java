// Stand-in for Google Mobile Ads (not served), under the R8 name the project uses: AdView (a banner
// view).
package r3;

import android.content.Context;
import android.view.View;

public class h_2 extends View {
    public h_2(Context context) {
        super(context);
    }
}
