/*
 * Shows the love-story home page in a WebView and mirrors a background story upload on a native
 * progress strip above it. onCreate first registers the progress callback with
 * LoveStoryUploadPageManager, then loads the URL from AppInitCache and exposes JsFace as "android"
 * so page scripts can open the detail, share, verification or resubmission screens. Upload state
 * lives in the LoveStoryUploadPageData singleton, which the share and upload screens also fill and
 * read, and onDestroy unregisters the callback. Scrolling cross-fades two title bars, and coming
 * back from the share screen with its flag set reloads the page list through a JavaScript call.
 */
package zyxd.ycm.live.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fjchangliao.yikuo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaltavel.baselibrary.bean.LoveStoryNotPassInfo;
import com.jaltavel.baselibrary.callback.CallbackInt;
import com.jaltavel.baselibrary.view.ProgressCustomView;

import f8.AppInitCache;
import f8.ColorUtil;
import app.common.Logger;
import app.common.ToastUtil;
import app.common.AnalyticsTracker;
import app.common.AppContext;


import ue.HttpApi;
import ue.HttpCallback;

import x7.LoadingManager;

import y7.UploadState;

import yf.WebHelper;

import zyxd.ycm.live.base.BasePage;
import zyxd.ycm.live.utils.BusinessHelper;

/**
 * 首页
 */
public class LoveStoryHomeWebActivity extends BasePage {

    /**
     * Assigned in onCreate before any listener or JavaScript callback can reach backOut or
     * refreshData.
     */
    private WebView webView;
    private ImageView backIcon1, backIcon2;
    private TextView title1, title2;
    /**
     * Last clamped scroll offset in the range 0 to 255, reapplied in onResume so the title bars
     * keep their fade after the user leaves and returns.
     */
    private int currentAlpha;
    /**
     * Bar 1 carries white text and fades out as the page scrolls; bar 2 carries dark text and
     * fades in.
     */
    private View topViewTop1, topViewTop2;

    /**
     * 进度条
     */
    private void initProgress() {
        // Must run after setContentView, since every widget of the upload strip is looked up here
        // and captured by the callback below.
        LinearLayout uploadProgressView = (LinearLayout) findViewById(R.id.LoveStoryProgressView);
        ProgressCustomView shareLoveUploadProgress = (ProgressCustomView) findViewById(R.id.shareLoveUploadProgress);
        TextView shareLoveUploadPush = (TextView) uploadProgressView.findViewById(R.id.shareLoveUploadPush);
        TextView shareLoveUploadProgressPercent = (TextView) uploadProgressView.findViewById(R.id.shareLoveUploadProgressPercent);
        ImageView shareLoveUploadSuccess = (ImageView) uploadProgressView.findViewById(R.id.shareLoveUploadSuccess);
        TextView shareLoveRePush = (TextView) uploadProgressView.findViewById(R.id.shareLoveRePush);
        // The progress argument is used only in the PUBLISH and SUCCESS cases; which widgets show
        // is decided by the state read from the shared upload data, not by the number.
        CallbackInt ci = new CallbackInt() {
            @Override
            public void onBack(int progress) {
                Logger.log("上传进度：刷新回调:" + progress);
                // Success icon and retry label are hidden first, and each case turns back on only
                // what it needs.
                shareLoveUploadSuccess.setVisibility(View.GONE);
                shareLoveRePush.setVisibility(View.GONE);

                UploadState uploadState = LoveStoryUploadPageData.getInstance().getUploadState();
                // A null state is treated as NONE, because a Java switch on a null enum throws a
                // NullPointerException.
                if (uploadState == null) {
                    uploadState = UploadState.NONE;
                }
                switch (uploadState) {
                    case FAIL:
                        uploadProgressView.setVisibility(View.VISIBLE);
                        shareLoveUploadProgressPercent.setText("失败");
                        shareLoveUploadProgressPercent.setVisibility(View.VISIBLE);
                        shareLoveRePush.setVisibility(View.VISIBLE);
                        shareLoveUploadPush.setVisibility(View.GONE);
                        shareLoveUploadSuccess.setVisibility(View.GONE);
                        // On failure the bar shows the stored percentage, so it stays where the
                        // upload stopped rather than at the callback argument.
                        shareLoveUploadProgress.setCurrent(LoveStoryUploadPageData.getInstance().getUploadPercent());

                        // The whole strip becomes a retry button; the PUBLISH, SUCCESS and NONE
                        // cases remove that listener again.
                        rePublic(uploadProgressView);
                        Logger.log("上传进度：刷新回调:失败");
                        break;
                    case PUBLISH:
                        // Clearing the listener means a tap during publishing cannot start a
                        // second publish.
                        uploadProgressView.setOnClickListener(null);
                        uploadProgressView.setVisibility(View.VISIBLE);
                        shareLoveUploadPush.setText("发布中");
                        shareLoveUploadPush.setVisibility(View.VISIBLE);
                        shareLoveUploadProgress.setCurrent(progress);
                        shareLoveUploadProgressPercent.setText(progress + "%");
                        shareLoveUploadProgressPercent.setVisibility(View.VISIBLE);
                        shareLoveUploadSuccess.setVisibility(View.GONE);
                        Logger.log("上传进度：刷新回调:发布中");

                        break;
                    case SUCCESS:
                        uploadProgressView.setOnClickListener(null);
                        uploadProgressView.setVisibility(View.VISIBLE);
                        shareLoveUploadPush.setText("发布成功");
                        shareLoveUploadPush.setVisibility(View.VISIBLE);
                        shareLoveUploadProgress.setCurrent(progress);
                        shareLoveUploadProgressPercent.setVisibility(View.GONE);
                        shareLoveUploadProgress.setCurrent(progress);
                        shareLoveUploadSuccess.setVisibility(View.VISIBLE);
                        Logger.log("上传进度：刷新回调:成功");
                        // State drops to NONE at once, so the publish guards in JsFace stop
                        // blocking, while the strip itself stays visible for another 2000 ms.
                        LoveStoryUploadPageData.getInstance().setUploadState(UploadState.NONE);

                        //重置
                        AppContext.mainHandler.postDelayed(() -> {
                            // The delayed task can run after the activity has been closed; it then
                            // does nothing, leaving the data as it is.
                            if (isFinishing()) {
                                return;
                            }
                            uploadProgressView.setVisibility(View.GONE);
                            LoveStoryUploadPageData.getInstance().recycle();//重置上传数据
                        }, 2000);
                        break;
                    case NONE:
                        uploadProgressView.setOnClickListener(null);
                        uploadProgressView.setVisibility(View.GONE);
                        Logger.log("上传进度：刷新回调:没有任务");
                        break;
                    default:
                        break;
                }
            }
        };
        // Called once with the stored percentage so an upload started before this screen opened is
        // shown right away, before later updates arrive.
        ci.onBack(LoveStoryUploadPageData.getInstance().getUploadPercent());
        // The manager keeps this callback, and with it this activity's views, until onDestroy sets
        // it to null.
        LoveStoryUploadPageManager.getInstance().setProgressCallback(ci);
    }

    /**
     * Fetches a story that failed review, refills the shared upload data from it, and opens the
     * upload screen so the user can resubmit it; the ids stored come from the server response.
     */
    private void loadNotPassInfo(long userId, long storyId) {
        HttpApi.getNotPassInfo(storyId, new HttpCallback() {
            @Override
            public void onFail(String message, int code, int type) {
                super.onFail(message, code, type);
                // On failure only the server message is toasted; the shared upload data is left
                // untouched.
                ToastUtil.show(message);
            }

            @Override
            public void onSuccess(Object dataObject, String msg, int code, int reqCode) {
                super.onSuccess(dataObject, msg, code, reqCode);
                // Results that are null or of another type are ignored without any message.
                if (dataObject != null) {
                    if (dataObject instanceof LoveStoryNotPassInfo) {
                        LoveStoryNotPassInfo info = (LoveStoryNotPassInfo) dataObject;

                        // Old draft data is cleared before anything from this story is written.
                        LoveStoryUploadPageData.getInstance().recycle();

                        /*
                            type	int	投稿类型：1 我们恋爱了、2 我们约会了、3 我们订婚了、4 我们结婚了
                         */
                        String title;
                        int type = info.getType();
                        // For example type 3 gives 我们订婚了; 1 and any value outside 2 to 4 fall to
                        // the default 我们恋爱了.
                        switch (type) {
                            case 2:
                                title = "我们约会了";
                                break;
                            case 3:
                                title = "我们订婚了";
                                break;
                            case 4:
                                title = "我们结婚了";
                                break;
                            default:
                                title = "我们恋爱了";
                                break;
                        }

                        LoveStoryUploadPageData.getInstance().setStoryId(storyId);
                        LoveStoryUploadPageData.getInstance().setNotPassInfo(info);

                        String videoUrl = info.getVideoUrl();
                        // A non-empty video URL marks the draft as a video upload; null or an
                        // empty string marks it as photos.
                        if (!TextUtils.isEmpty(videoUrl)) {
                            //有视频
                            LoveStoryUploadPageData.getInstance().setUploadVideo(true);
                        } else {
                            //没视频
                            LoveStoryUploadPageData.getInstance().setUploadVideo(false);
                        }

                        LoveStoryUploadPageData.getInstance().setType(info.getType());
                        LoveStoryUploadPageData.getInstance().setTitle(title);
                        LoveStoryUploadPageData.getInstance().setUserId(info.getUserId());
                        LoveStoryUploadPageData.getInstance().setFriendId(info.getFriendId());
                        // Started last, after every field has been written into the singleton.
                        ColorUtil.startPage(LoveStoryHomeWebActivity.this, LoveStoryUploadActivity.class, false);

                    }
                }
            }
        });
    }

    /**
     * Steps back through the WebView history first and closes the screen only when no earlier page
     * is left; used by the back key and both title-bar back buttons.
     */
    private void backOut() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Turns the whole upload strip into a button that republishes the current draft through the
     * manager.
     */
    private void rePublic(LinearLayout uploadProgressView) {
        uploadProgressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoveStoryUploadPageManager.getInstance().publishLoveStory(LoveStoryHomeWebActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        backOut();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fjcl_layout_share_love_web);

        initProgress();

        webView = (WebView) findViewById(R.id.shareLoveStoryPageWeb);
        initLoveStory(webView);
        View topViewBack = findViewById(R.id.topViewBack);
        View topViewBack2 = findViewById(R.id.topViewBack2);
        // Each title bar has its own back button, and both go through backOut.
        topViewBack.setOnClickListener(v -> backOut());
        topViewBack2.setOnClickListener(v -> backOut());

        refresh();

        title1 = (TextView) findViewById(R.id.topViewTitle);
        topViewTop1 = findViewById(R.id.loveStoryTopView);
        backIcon1 = (ImageView) findViewById(R.id.topViewBackImg);
        // Bar 1 starts transparent here; updateTopViewAlpha in onResume then sets the alpha from
        // currentAlpha.
        topViewTop1.getBackground().setAlpha(0);

        title2 = (TextView) findViewById(R.id.topViewTitle2);
        topViewTop2 = findViewById(R.id.loveStoryTopView2);
        backIcon2 = (ImageView) findViewById(R.id.topViewBackImg2);

        // The scroll offset is used directly as an alpha value, so it is clamped to 255: a scroll
        // of 400 gives 255, leaving bar 2 fully opaque.
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 255) {
                    scrollY = 255;
                }
                // Negative offsets from overscroll keep the previous fade.
                if (scrollY < 0) {
                    return;
                }

                /*
                    更新透明度
                 */
                currentAlpha = scrollY;
                updateTopViewAlpha(currentAlpha);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the manager from updating the views of an activity that is gone.
        super.onDestroy();
        /*
            清空回调
         */
        LoveStoryUploadPageManager.getInstance().setProgressCallback(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*
            更新透明度
        */
        updateTopViewAlpha(currentAlpha);
        // The share screen sets this flag when it closes; refreshData clears it, so the list
        // reloads once per return.
        if (LoveStoryEnterData.getInstance().isBackFromShareWeb()) {
            refreshData();
        }
    }

    /**
     * Asks the page's loadingList script function to reload; the flag is cleared first so a later
     * resume does not reload again.
     */
    public void refreshData() {
        //清空状态
        LoveStoryEnterData.getInstance().setBackFromShareWeb(false);
        if (webView != null) {
            /*
                h5页面刷新数据
             */
            webView.loadUrl("javascript:loadingList()");
        }
    }

    /**
     * Pull-to-refresh reloads the web list; loading more on swipe up is turned off.
     */
    private void refresh() {
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findViewById(R.id.loveStoryHomeRefresh);
        BusinessHelper.getSmartRefreshLayout(refreshLayout, this);

        refreshLayout.setOnRefreshListener(rl -> {
            // The spinner closes after 1000 ms whatever the page does, since the JavaScript call
            // reports no completion.
            rl.finishRefresh(1000);

            refreshData();//页面刷新

        });

        refreshLayout.setOnLoadMoreListener(null);
    }

    /**
     * Methods called by page scripts through the "android" object; WebView calls them on a
     * background thread, not the UI thread.
     */
    public class JsFace {
        @JavascriptInterface
        public void loveStoryDetail(String url, String title) {
            Logger.log("链接地址 投稿页面：" + url);
            Intent intent = new Intent(LoveStoryHomeWebActivity.this, LoveStoryDetailWebActivity.class);
            intent.putExtra("webUrl", url);
            intent.putExtra("title", title);
            startActivity(intent);
        }

        /**
         * Opening the share screen is refused while the shared data is in PUBLISH state; the
         * analytics event is sent only when the screen actually starts.
         */
        @JavascriptInterface
        public void toStoryList(String url, String title) {
            //是否有投稿正在发布
            if (LoveStoryUploadPageData.getInstance().getUploadState() == UploadState.PUBLISH) {
                ToastUtil.show("当前有投稿正在发布，请稍后再试");
                return;
            }

            Logger.log("链接地址 投稿页面：" + url);
            Intent intent = new Intent(LoveStoryHomeWebActivity.this, LoveStoryShareWebActivity.class);
            intent.putExtra("webUrl", url);
            intent.putExtra("title", title);
            startActivity(intent);

            AnalyticsTracker.trackEventWithContext(AppContext.getCurrentActivity(), "click_UploadBT_InContributePage");
        }

        /**
         * Opens the verification centre screen.
         */
        @JavascriptInterface
        public void certerVideo() {
            Logger.info("certerVideo");
            ColorUtil.startPage(LoveStoryHomeWebActivity.this, VerifyCentreActivity.class, false);
        }

        /**
         * Uses the same PUBLISH guard as toStoryList, then loads the rejected story for
         * resubmission.
         */
        @JavascriptInterface
        public void notPassLoveStory(long userId, long storyId) {
            if (LoveStoryUploadPageData.getInstance().getUploadState() == UploadState.PUBLISH) {
                ToastUtil.show("当前有投稿正在发布，请稍后再试");
                return;
            }
            Logger.log("未通过审核：" + userId + "_" + storyId);
            loadNotPassInfo(userId, storyId);
        }

        /**
         * On the home page this call is only logged.
         */
        @JavascriptInterface
        public void toStoryAdd(String link, String title, int type) {
            Logger.log("链接地址：" + link + "_" + title + "_" + type);
        }
    }

    /**
     * Offsets up to 6 show bar 1, and larger ones show bar 2. The offset is the alpha of bar 2 and
     * 255 minus it is the alpha of bar 1: at 100, bar 1 gets 155 and bar 2 gets 100. Callers pass
     * 0 to 255.
     */
    private void updateTopViewAlpha(int scrollY) {
        if (scrollY > 6) {
            topViewTop1.setVisibility(View.GONE);
            topViewTop2.setVisibility(View.VISIBLE);
        } else {
            topViewTop1.setVisibility(View.VISIBLE);
            topViewTop2.setVisibility(View.GONE);
        }
        Logger.log("h5滑动 透明度：" + scrollY);
        backIcon1.setImageAlpha(255 - scrollY);
        topViewTop1.getBackground().setAlpha(255 - scrollY);
        title1.setTextColor(Color.argb(255 - scrollY, 255, 255, 255));

        backIcon2.setImageAlpha(scrollY);
        topViewTop2.getBackground().setAlpha(scrollY);
        title2.setTextColor(Color.argb(scrollY, 33, 33, 33));
    }

    /**
     * The "android" interface is added before loadUrl so the first page load can already call it.
     */
    public void initLoveStory(WebView webView) {
        /*
            初始化web页面
         */
        WebHelper.getInstance().init(webView);
        webView.addJavascriptInterface(new JsFace(), "android");
        setWebChromeClient(webView);
        setWebViewClient(webView);

        String loveStoryUrl = AppInitCache.INSTANCE.getLoveStoryUrl();
        Logger.log("爱情故事信息：" + loveStoryUrl);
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
                // Hides the loading dialog at 100 percent as well as in onPageFinished, so dismiss
                // may be called twice for one load.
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

                // Shown on every page start; page finish, load error, SSL error and 100 percent
                // progress each dismiss it.
                LoadingManager.getInstance().show(LoveStoryHomeWebActivity.this);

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
