/*
 * Builds its screen in code: a vertical LinearLayout holds a title TextView over a WebView that
 * takes the rest of the height. The intent extra myWebType picks the case. Types 1 and 2 replace
 * both the url and title extras with an agreement address from AppInit and a fixed title. Type 3
 * fixes only the title. Any other value, 0 when the extra is absent, uses the url and title extras
 * as given. Nothing is loaded when no address results.
 */
package zyxd.ycm.live.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import zyxd.ycm.live.base.BasePage;
import zyxd.ycm.live.utils.AppInit;

/**
 * The app's web page: the privacy policy (myWebType 1), the user agreement (2), customer service
 * (3, its page has no address in this build), or any url with its title.
 */
public class MyWebPageTwo extends BasePage {
    public static final int TYPE_PRIVACY = 1;
    public static final int TYPE_USER_AGREEMENT = 2;
    public static final int TYPE_CUSTOMER_SERVICE = 3;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("myWebType", 0);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        if (type == TYPE_PRIVACY) {
            url = AppInit.getInstance().privateAgreement();
            title = "隐私政策";
        } else if (type == TYPE_USER_AGREEMENT) {
            url = AppInit.getInstance().userAgreement();
            title = "用户服务协议";
        } else if (type == TYPE_CUSTOMER_SERVICE) {
            title = "在线客服";
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        root.addView(titleView);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
