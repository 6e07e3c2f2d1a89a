/*
 * Set on the stats WebView. Returning false from shouldOverrideUrlLoading tells WebView to carry
 * on with the load, so link taps are not handed to a browser.
 */
package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollelio.fastlivecricketscore.Activity.MatchStatsActivity;

// Lets the WebView itself load every URL.
public class NoRedirectWebViewClient extends WebViewClient {
    public NoRedirectWebViewClient(MatchStatsActivity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }
}
