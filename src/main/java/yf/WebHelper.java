package yf;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Sets a WebView up for the app's own pages: their script, local storage, and fitting the
 * screen's width.
 */
public class WebHelper {
    private static WebHelper instance;

    private WebHelper() {
    }

    public static synchronized WebHelper getInstance() {
        if (instance == null) {
            instance = new WebHelper();
        }
        return instance;
    }

    public void init(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
