/*
 * Shows one web page under a title bar. The title text comes from the "title" extra, the back view
 * closes the page, and the WebView loads the "webUrl" extra.
 */
package zyxd.ycm.live.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.fjchangliao.yikuo.R;

import yf.WebHelper;

import zyxd.ycm.live.base.BasePage;

/**
 * A love story's own page: the web page at the "webUrl" extra, under the "title" extra.
 */
public class LoveStoryDetailWebActivity extends BasePage {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fjcl_layout_share_love_web_2);
        ((TextView) findViewById(R.id.topViewTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.topViewBack).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.shareLoveStoryPageWeb);
        // WebHelper's setup runs before loadUrl, so the first load already uses it.
        WebHelper.getInstance().init(webView);
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
