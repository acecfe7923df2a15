/*
 * Shows the story submission web page, taking its URL and title from the "webUrl" and "title"
 * extras set by the home screen. Page scripts call JsFace as "android": toStoryAdd resets
 * LoveStoryUploadPageData, fills it with the story type, title and ids, and opens the native
 * upload screen; toStoryList opens an explanation page; refreshDetailPage sets a refresh flag in
 * the shared data. Leaving through backOut with no web history left sets the flag in
 * LoveStoryEnterData that makes the home screen reload its list when it resumes.
 */
package zyxd.ycm.live.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fjchangliao.yikuo.R;

import f8.ColorUtil;
import app.common.Logger;


import x7.LoadingManager;

import yf.WebHelper;

import zyxd.ycm.live.base.BasePage;

/**
 * 上传界面
 */
public class LoveStoryShareWebActivity extends BasePage {

    /**
     * Assigned in onCreate before the back key or back button can reach backOut.
     */
    private WebView webView;

    @Override
    public void onBackPressed() {
        backOut();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fjcl_layout_share_love_web_2);

        webView = (WebView) findViewById(R.id.shareLoveStoryPageWeb);
        initLoveStory(webView);

        // A missing extra gives null, which the TextView shows as empty text.
        String title = getIntent().getStringExtra("title");
        TextView top = (TextView) findViewById(R.id.topViewTitle);
        top.setText(title);
        View topViewBack = findViewById(R.id.topViewBack);
        topViewBack.setOnClickListener(v -> backOut());

    }

    /**
     * Steps back through the web history and closes the screen only when none is left, used by the
     * back key and the title-bar button.
     */
    private void backOut() {

        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // 回到home页面，标记已从投稿页返回
            LoveStoryEnterData.getInstance().setBackFromShareWeb(true);
            finish();
        }
    }

    /**
     * Page scripts call these through the "android" object, on a WebView background thread.
     */
    public class JsFace {
        @JavascriptInterface
        public void refreshDetailPage() {
            Logger.log("链接地址 投稿页面：刷新界面");
            // Only sets the flag in the shared upload data; nothing else changes here.
            LoveStoryUploadPageData.getInstance().setRefreshOnResume(true);
        }

        @JavascriptInterface
        public void toStoryList(String url, String title) {
            Logger.log("链接地址 投稿页面：" + url);
            // Opens an explanation page with the same extras the home screen passes here.
            Intent intent = new Intent(LoveStoryShareWebActivity.this, LoveStoryExplainWebActivity.class);
            intent.putExtra("webUrl", url);
            intent.putExtra("title", title);
            startActivity(intent);
        }

        /**
         * Maps the story type to the page title shown on the upload screen. For example type 3
         * gives 我们订婚了, and because default shares case 1, any unknown type gives 我们恋爱了.
         */
        @JavascriptInterface
        public void toStoryAdd(String link, String title, int type) {
            Logger.log("链接地址：" + link + "_" + title + "_" + type);
            Intent intent = new Intent(LoveStoryShareWebActivity.this, LoveStoryUploadActivity.class);

            /*
                type	int	投稿类型：1 我们恋爱了、2 我们约会了、3 我们订婚了、4 我们结婚了
             */
            String pageTitle;
            switch (type) {
                default:
                case 1:
                    pageTitle = "我们恋爱了";
                    break;
                case 2:
                    pageTitle = "我们约会了";
                    break;
                case 3:
                    pageTitle = "我们订婚了";
                    break;
                case 4:
                    pageTitle = "我们结婚了";
                    break;
            }

            /*
                重置上传数据，再填入本次投稿数据
             */
            LoveStoryUploadPageData.getInstance().recycle();
            LoveStoryUploadPageData.getInstance().setType(type);
            LoveStoryUploadPageData.getInstance().setTitle(pageTitle);
            // The link and title arguments are read by ColorUtil.parseId as the user and friend
            // ids, not used as a URL or text.
            LoveStoryUploadPageData.getInstance().setUserId(ColorUtil.parseId(link));
            LoveStoryUploadPageData.getInstance().setFriendId(ColorUtil.parseId(title));

            // Started only after every field is in the singleton, which the upload screen reads.
            ColorUtil.startIntent(LoveStoryShareWebActivity.this, intent, true);
        }


    }

    /**
     * The "android" interface is added before loadUrl so the first page can call it.
     */
    public void initLoveStory(WebView webView) {
        /*
            初始化web页面
         */
        WebHelper.getInstance().init(webView);

        webView.addJavascriptInterface(new JsFace(), "android");
        setWebChromeClient(webView);
        setWebViewClient(webView);

        // The page to show comes from the "webUrl" extra set by the caller.
        String loveStoryUrl = getIntent().getStringExtra("webUrl");
        webView.loadUrl(loveStoryUrl);
    }

    private void setWebChromeClient(WebView webView) {

        /*
            系统内嵌的WebChromeClient
         */
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger.d("网页加载进度：" + newProgress + "%");
                // Hides the loading dialog at 100 percent as well as in onPageFinished.
                if (newProgress == 100) {
                    LoadingManager.getInstance().dismiss();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

        });
    }


    /**
     * web 视图控制
     */
    private void setWebViewClient(WebView webView) {
        /*
            系统内嵌的WebViewClient
         */
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LoadingManager.getInstance().dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Shown on every page start; page finish, errors and 100 percent progress dismiss
                // it.
                LoadingManager.getInstance().show(LoveStoryShareWebActivity.this);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (error != null) {
                    int errorCode = error.getErrorCode();
                    if (error.getDescription() != null) {
                        String errorDesc = error.getDescription().toString();
                    }

                }

                LoadingManager.getInstance().dismiss();

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, and the loading dialog is dismissed.
                handler.cancel();
                if (error != null) {
                    int primaryError = error.getPrimaryError();
                    String errorStr = error.toString();

                }

                LoadingManager.getInstance().dismiss();

            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }


        });
    }
}
