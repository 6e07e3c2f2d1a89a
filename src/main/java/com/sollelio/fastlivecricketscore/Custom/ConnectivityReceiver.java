/*
 * Reads the active network from the system connectivity service through the application instance.
 * A network that is still connecting counts as connected, and no active network gives false.
 */
package com.sollelio.fastlivecricketscore.Custom;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sollelio.fastlivecricketscore.MyApplication;

// Tells whether the device currently has a connected network.
public class ConnectivityReceiver {

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
