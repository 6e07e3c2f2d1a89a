// Stand-in for the OneSignal push SDK (not served), under the R8 names the project uses: LOG_LEVEL,
// the log level (g) and visual log level (f), z(context) initWithContext, O(appId) setAppId. Plain:
// no push service is reached.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum LOG_LEVEL {
        NONE, VERBOSE
    }

    public static LOG_LEVEL g;
    public static LOG_LEVEL f;

    public static void z(Context context) {
    }

    public static void O(String appId) {
    }
}
