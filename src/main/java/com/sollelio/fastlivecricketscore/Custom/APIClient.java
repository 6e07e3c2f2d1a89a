package com.sollelio.fastlivecricketscore.Custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// Builds the Retrofit client for the cricket data server on the BaseUrl stored by the splash
// config fetch.
public class APIClient {

    /**
     * Built anew on each call, so the BaseUrl stored at that moment is always used.
     */
    public static Retrofit getClient(Context context) {
        // Retrofit needs an absolute base URL ending in "/", so BaseUrl must be stored before the
        // first call.
        String baseUrl = context.getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).getString("BaseUrl", "");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Callbacks touch views, so they are always delivered on the main thread.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }
}
