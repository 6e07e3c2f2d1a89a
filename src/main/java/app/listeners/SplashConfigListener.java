package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;

import app.utils.AppUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.sollelio.fastlivecricketscore.Activity.SplashActivity;

import java.util.Objects;

// After a successful config fetch, stores the URLs, token, app-open flag and period.
public final class SplashConfigListener implements OnCompleteListener<Boolean> {
    private final SplashActivity splash;
    private final m7.e_2 config;

    public SplashConfigListener(SplashActivity splash, m7.e_2 config) {
        this.splash = splash;
        this.config = config;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        SplashActivity splash = this.splash;
        m7.e_2 config = this.config;
        Objects.requireNonNull(splash);
        // A failed fetch leaves all earlier stored values untouched.
        if (task.isSuccessful()) {
            Activity activity = splash.activity;
            // All values go into the private "PREF_DATA" file, mode 0.
            AppInfoHelper.INSTANCE.savePreference(activity, "PREF_DATA", 0, "PrivacyUrl", config.a("url_privacy"));
            AppInfoHelper.INSTANCE.savePreference(activity, "PREF_DATA", 0, "NewsUrl", config.a("url_news"));
            AppInfoHelper.INSTANCE.savePreference(activity, "PREF_DATA", 0, "BaseUrl", config.a("url_base"));
            AppInfoHelper.INSTANCE.savePreference(activity, "PREF_DATA", 0, "Token", config.a("token"));
            // Boolean lookup: activated value first, then the default value
            n7.l_2 handler = config.g;
            String activeValue = n7.l_2.d(handler.c, "is_app_open");
            boolean appOpen = true;
            // An activated value matching pattern e means true and one matching f means false;
            // either is recorded through handler.a.
            if (activeValue != null && n7.l_2.e.matcher(activeValue).matches()) {
                handler.a("is_app_open", n7.l_2.b(handler.c));
            } else if (activeValue != null && n7.l_2.f.matcher(activeValue).matches()) {
                handler.a("is_app_open", n7.l_2.b(handler.c));
                appOpen = false;
            } else {
                // Without a usable activated value, the default value is used; missing or matching
                // neither pattern yields false.
                String defaultValue = n7.l_2.d(handler.d, "is_app_open");
                if (defaultValue != null) {
                    if (!n7.l_2.e.matcher(defaultValue).matches()) {
                        if (!n7.l_2.f.matcher(defaultValue).matches()) {
                            n7.l_2.e("is_app_open", "Boolean");
                        }
                        appOpen = false;
                    }
                } else {
                    n7.l_2.e("is_app_open", "Boolean");
                    appOpen = false;
                }
            }
            // Stored as a boolean under "AppOpen", separate from the string preferences above.
            SharedPreferences.Editor editor = activity.getSharedPreferences("PREF_DATA", 0).edit();
            editor.putBoolean("AppOpen", appOpen);
            editor.apply();
            n7.l_2 periodHandler = config.g;
            String periodKey = "com_period";
            // Same lookup order as is_app_open: activated value, then default, else 0.
            Long period = n7.l_2.c(periodHandler.c, periodKey);
            long longValue = 0L;
            if (period != null) {
                periodHandler.a(periodKey, n7.l_2.b(periodHandler.c));
                longValue = period;
            } else {
                period = n7.l_2.c(periodHandler.d, periodKey);
                if (period != null) {
                    longValue = period;
                } else {
                    n7.l_2.e(periodKey, "Long");
                }
            }
            // Kept in memory only, not written to preferences.
            AppUtils.comPeriod = longValue;
        }
    }
}
