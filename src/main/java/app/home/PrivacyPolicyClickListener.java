/*
 * Opens the privacy policy URL saved under PrivacyUrl in the PREF_DATA preferences as a Custom
 * Tabs view intent, with the Custom Tabs extras built by hand: exit animation, empty session,
 * instant apps, toolbar color and share state. The entry animation is passed separately, as the
 * options bundle given to ContextCompat.startActivity.
 */
package app.home;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sollelio.fastlivecricketscore.R;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MoreFragment owner;

    public PrivacyPolicyClickListener(MoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Activity activity = owner.requireActivity();
        // A missing key yields an empty string, and that empty string is still parsed into the
        // intent's data.
        String url = owner.requireActivity()
                .getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE)
                .getString("PrivacyUrl", "");

        // Custom Tabs view intent, with its extras set by hand
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // OR-ing with 0xff000000 makes the alpha byte fully opaque; e.g. 0x00336699 becomes
        // 0xff336699.
        Integer toolbarColor = activity.getResources().getColor(R.color.Primary) | 0xff000000;

        Bundle startAnimation = ActivityOptions.makeCustomAnimation(
                activity, R.anim.slide_in_top, R.anim.slide_out_bottom
        ).toBundle();

        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
                ActivityOptions.makeCustomAnimation(activity,
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_top).toBundle());

        // A SESSION extra that holds a null binder marks the view intent as a Custom Tabs request
        // that has no bound session.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(session);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Bundle colors = new Bundle();
        if (toolbarColor != null) {
            colors.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(colors);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        intent.setData(Uri.parse(url));

        ContextCompat.startActivity(activity, intent, startAnimation);
    }
}
