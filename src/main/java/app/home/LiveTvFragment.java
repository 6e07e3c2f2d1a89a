/*
 * Shows a live TV page inside a WebView. The page address is built from the stored base URL plus
 * the user's token, and the WebView is set up for scripted media playback without caching. The
 * page is loaded once, when the view is created, and a load that hits a certificate error is
 * cancelled by the custom client.
 */
package app.home;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.sollelio.fastlivecricketscore.R;

import app.utils.AppUtils;

public class LiveTvFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_tv, container, false);

        WebView webView = view.findViewById(R.id.mWebView);
        WebSettings webSettings = webView.getSettings();
        // The stored "BaseUrl" has its "webservices/" segment swapped for "tv/live/" and the token
        // appended, so ".../webservices/" becomes ".../tv/live/" followed by the token.
        String url = requireActivity().getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).getString("BaseUrl", "").replace("webservices/", "tv/live/") + AppUtils.getToken(requireActivity());

        webView.setWebViewClient(new LiveTvWebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Lets audio or video start without a tap, so a stream can begin as soon as the page
        // loads.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus(View.FOCUS_DOWN);
        webSettings.setUserAgentString("Chrome/56.0.0 Mobile");
        webView.loadUrl(url);

        return view;
    }

    public static class LiveTvWebViewClient extends WebViewClient {


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling refuses the connection, so a page whose certificate fails validation
            // stays unloaded instead of being shown.
            handler.cancel();
        }
    }
}
