/*
 * Completion listener for the Remote Config fetch started from the splash screen. On success it
 * copies four string parameters into the private PREF_DATA preferences. It then resolves the
 * is_app_open boolean and the com_period long, checking ConfigGetParameterHandler's activated
 * cache first and its default cache second. The flag is stored as AppOpen, and the period is
 * published in the static AppUtils.comPeriod. A failed task writes nothing, so values saved by an
 * earlier run stay in place.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.utils.AppUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import com.sollelio.fastlivecricketscore.Activity.SplashActivity;

import java.util.Objects;

// After a successful config fetch, stores the URLs, token, app-open flag and period.
public final class SplashConfigListener implements OnCompleteListener<Boolean> {
    private final SplashActivity splash;
    private final FirebaseRemoteConfig config;

    public SplashConfigListener(SplashActivity splash, FirebaseRemoteConfig config) {
        this.splash = splash;
        this.config = config;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        Objects.requireNonNull(splash);
        if (task.isSuccessful()) {
            Activity activity = splash.activity;
            // All values go into the private "PREF_DATA" file.
            AppInfoHelper.savePreference(activity, "PREF_DATA", Context.MODE_PRIVATE, "PrivacyUrl", config.getString("url_privacy"));
            // Preference keys differ from the config parameter names; for example, url_news is
            // saved as NewsUrl and url_base as BaseUrl.
            AppInfoHelper.savePreference(activity, "PREF_DATA", Context.MODE_PRIVATE, "NewsUrl", config.getString("url_news"));
            AppInfoHelper.savePreference(activity, "PREF_DATA", Context.MODE_PRIVATE, "BaseUrl", config.getString("url_base"));
            AppInfoHelper.savePreference(activity, "PREF_DATA", Context.MODE_PRIVATE, "Token", config.getString("token"));
            // Boolean lookup: activated value first, then the default value
            ConfigGetParameterHandler handler = config.getHandler;
            // A null activated value skips both regex checks and falls through to the
            // default-cache branch.
            String activeValue = ConfigGetParameterHandler.getStringFromCache(handler.activatedConfigsCache, "is_app_open");
            // The flag starts as true, and only a default value matching TRUE_REGEX keeps it true
            // when no activated value matched. An activated value matching FALSE_REGEX gives
            // false. With no activated value and an unmatched default, the result is false and a
            // message is logged.
            boolean appOpen = true;
            // An activated value matching TRUE_REGEX means true and one matching FALSE_REGEX means
            // false; either is recorded through handler.callListeners.
            if (activeValue != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(activeValue).matches()) {
                handler.callListeners("is_app_open", ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache));
            } else if (activeValue != null && ConfigGetParameterHandler.FALSE_REGEX.matcher(activeValue).matches()) {
                handler.callListeners("is_app_open", ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache));
                appOpen = false;
            } else {
                String defaultValue = ConfigGetParameterHandler.getStringFromCache(handler.defaultConfigsCache, "is_app_open");
                if (defaultValue != null) {
                    // A default that matches neither regex is logged as missing and still yields
                    // false. One matching FALSE_REGEX yields false without a log.
                    if (!ConfigGetParameterHandler.TRUE_REGEX.matcher(defaultValue).matches()) {
                        if (!ConfigGetParameterHandler.FALSE_REGEX.matcher(defaultValue).matches()) {
                            ConfigGetParameterHandler.logParameterValueDoesNotExist("is_app_open", "Boolean");
                        }
                        appOpen = false;
                    }
                } else {
                    ConfigGetParameterHandler.logParameterValueDoesNotExist("is_app_open", "Boolean");
                    appOpen = false;
                }
            }
            // The flag is written in a separate edit as a boolean under AppOpen, not as a string
            // like the URLs.
            SharedPreferences.Editor editor = activity.getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).edit();
            editor.putBoolean("AppOpen", appOpen);
            editor.apply();
            String periodKey = "com_period";
            // An activated long wins and is reported through callListeners. Otherwise the default
            // long is used without a listener call. If neither exists, the period stays 0 and a
            // Long-missing message is logged; for example, no activated value and a default of 30
            // give comPeriod 30.
            Long period = ConfigGetParameterHandler.getLongFromCache(handler.activatedConfigsCache, periodKey);
            long periodValue = 0L;
            if (period != null) {
                handler.callListeners(periodKey, ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache));
                periodValue = period;
            } else {
                period = ConfigGetParameterHandler.getLongFromCache(handler.defaultConfigsCache, periodKey);
                if (period != null) {
                    periodValue = period;
                } else {
                    ConfigGetParameterHandler.logParameterValueDoesNotExist(periodKey, "Long");
                }
            }
            // The period goes into a static field rather than preferences, so it lasts only for
            // the current process.
            AppUtils.comPeriod = periodValue;
        }
    }
}
