package zyxd.ycm.live.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import zyxd.ycm.live.base.BasePage;

/**
 * A web page over a transparent window: the address in the extra myWebUrl, shown in a WebView.
 * Without an address the page closes.
 */
public class MyWebPageTransparent extends BasePage {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("myWebUrl");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(url);
    }
}
