package com.sollelio.fastlivecricketscore.Activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashConfigListener;
import app.listeners.SplashExitDialogListener;
import app.listeners.SplashRunnable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sollelio.fastlivecricketscore.Custom.ConnectivityReceiver;
import com.sollelio.fastlivecricketscore.R;

// Launcher: fetches the remote config, then moves on to the main screen; offline it offers only
// to close the app.
public class SplashActivity extends AppCompatActivity {

    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        activity = this;

        // Checked once at launch. Offline, no fetch starts and the app never moves past this
        // screen.
        if (ConnectivityReceiver.isConnected()) {
            FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            Task<Boolean> fetch = config.fetchAndActivate();
            fetch.addOnCompleteListener(new SplashConfigListener(this, config));
            // Listeners run in the order added, so the values are stored before moving on,
            // whether the fetch succeeded or failed.
            fetch.addOnCompleteListener(task -> new SplashRunnable(this).run());
        } else {
            // Not cancelable, so back or a tap outside cannot dismiss it. The exit button is the
            // only way out.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.connect_internet)
                    .setCancelable(false)
                    .setPositiveButton(R.string.exit, new SplashExitDialogListener(this))
                    .show();
        }
    }
}
