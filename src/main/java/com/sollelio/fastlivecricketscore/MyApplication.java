package com.sollelio.fastlivecricketscore;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.FirebaseApp;
import com.onesignal.OneSignal;

import java.util.ArrayList;

public class MyApplication extends Application {

    public static MyApplication instance;

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // These setup calls run before the test device ids and OneSignal are configured, and in
        // this order.
        FirebaseApp.initializeApp(this);

        MobileAds.initialize(instance);

        final ArrayList<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("7E107DAFB80F5FD95E8DED236E5491F7");
        testDeviceIds.add("5036012AC1B27A172E67752D97BCF1B7");

        RequestConfiguration configuration = new RequestConfiguration(-1, -1, null, testDeviceIds);

        MobileAds.setRequestConfiguration(configuration);

        // OneSignal Initialization For Debugging
        OneSignal.LOG_LEVEL logLevel = OneSignal.LOG_LEVEL.VERBOSE;
        OneSignal.LOG_LEVEL visualLevel = OneSignal.LOG_LEVEL.NONE;

        // Sets Logging to help Debug
        OneSignal.setLogLevel(logLevel, visualLevel);
        // The app id is set after initWithContext(this) and the log levels, so logging is already
        // in place when the id is applied.
        OneSignal.initWithContext(this);

        // OneSignal Initialization
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    }
}
