package app.ads.listeners;

import android.view.View;

import com.anythink.nativead.api.ATNativeAdRenderer;

import java.util.List;

/**
 * Renders a TopOn native ad; clickViews are the views registered as its clickable areas.
 */
public class NativeAdConfig implements ATNativeAdRenderer {
    public List<View> clickViews;
}
