/*
 * One click listener class serving two kinds of target, chosen by kind: 0 toggles speech for a
 * LiveDetailsFragment, and any other value forwards the click to an AdHolder's callback. target is
 * cast to the type that matches kind, so the two must be passed consistently.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.sollelio.fastlivecricketscore.R;
import com.pesonal.adsdk.AdHolder;

import app.utils.AppUtils;

public final class ToggleClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ToggleClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View v) {
        // For kind 0, the stored "volume_on_off" flag is set opposite to the state reported by
        // AppUtils.isSpeechEnabled, and the icon is swapped to match; apply writes the preference
        // in the background.
        switch (this.kind) {
            case 0:
                LiveDetailsFragment fragment = (LiveDetailsFragment) this.target;
                if (AppUtils.isSpeechEnabled(fragment.requireActivity())) {
                    SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("volume_on_off", false);
                    editor.apply();
                    fragment.volumeImage.setImageResource(R.drawable.vec_volume_off);
                } else {
                    SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("volume_on_off", true);
                    editor.apply();
                    fragment.volumeImage.setImageResource(R.drawable.vec_volume);
                }
                return;
            default:
                // Any other kind treats the target as an AdHolder; when its callback is null the
                // click does nothing.
                AdHolder.Callback nativeAdCallback = ((AdHolder) this.target).callback;
                if (nativeAdCallback != null) {
                    nativeAdCallback.onAdClicked();
                }
        }
    }
}
