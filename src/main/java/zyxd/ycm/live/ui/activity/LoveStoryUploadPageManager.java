/*
 * Drives the love-story submission page as a lazily created singleton. It wires the content
 * editor, the photo/video slots and the marriage-photo picker, and stores every choice in the
 * shared LoveStoryUploadPageData singleton, which the upload chain later reads back. Paths
 * containing "http" count as items already on the server, backfilled from a rejected submission's
 * LoveStoryNotPassInfo, and are reused by name rather than uploaded again. Publishing runs on a
 * new thread in a fixed order: compress a chosen video, upload the marriage photo when the type
 * needs it, upload the photos one at a time or the single video, then send a LoveStoryRequest.
 * Each step starts the next from its success callback, and failures and progress go to one
 * CallbackInt posted on the main handler.
 */
package zyxd.ycm.live.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import com.fjchangliao.yikuo.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.jaltavel.baselibrary.bean.LoveStoryNotPassInfo;
import com.jaltavel.baselibrary.bean.LoveStoryRequest;
import com.jaltavel.baselibrary.callback.CallbackBoolean;
import com.jaltavel.baselibrary.callback.CallbackFloat;
import com.jaltavel.baselibrary.callback.CallbackInt;
import com.jaltavel.baselibrary.callback.CallbackListStringMedia;

import app.common.AnalyticsTracker;
import app.common.AppContext;
import f8.ColorUtil;
import app.common.ImageLoader;
import f8.KeyboardUtil;
import f8.LocalMediaSelector;
import app.common.Logger;
import app.common.CacheStrategy;

import ge.UnAnswerCallback;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import q7.CommonDialog;

import ue.HttpApi;
import ue.HttpCallback;

import y7.UploadState;

import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.utils.AppUtil;
import zyxd.ycm.live.utils.FileUtil;
import app.common.ToastUtil;
import app.upload.UploadListener;
import app.live.utils.UploadManager;
import zyxd.ycm.live.utils.VideoUtil;

public class LoveStoryUploadPageManager implements LoveStoryUploadPageImpl {

    private final String TAG = "ShareLovePageManager_";
    /**
     * Receives progress as an int percent, -1 after a failure and 100 after success. While it is
     * null, startUpdateUploadProgress drops every update and does not store the percent either.
     */
    private CallbackInt progressCallback;

    //是-实例化方法的对象
    private static LoveStoryUploadPageManager ourInstance;

    //是-单例模式
    private LoveStoryUploadPageManager() {
    }

    /**
     * Creates the instance on the first call and returns the stored one after that, so the
     * progress callback set on it stays in place for later pages.
     */
    public static LoveStoryUploadPageManager getInstance() {
        if (ourInstance == null) {
            synchronized (LoveStoryUploadPageManager.class) {
                ourInstance = new LoveStoryUploadPageManager();
            }
        }
        return ourInstance;
    }

    //region - 点击返回退出 -
    @Override
    public void initBackOut(Activity activity) {
        // The back view opens the confirm dialog from startBackOut rather than closing the page at
        // once.
        String title = LoveStoryUploadPageData.getInstance().getTitle();
        AppUtil.initBackView(activity, title, 0, false, backView -> {
            Logger.log("点击返回退出");
            startBackOut(activity);
        });
    }

    //是-写完信息点击上传
    @Override
    public void publishLoveStory(Activity appContext) {
        // The state is set to PUBLISH before the thread starts, so a FAIL or SUCCESS left over
        // from an earlier run no longer overrides the percent in startUpdateUploadProgress.
        LoveStoryUploadPageData.getInstance().setUploadState(UploadState.PUBLISH);
        Logger.log(TAG + "点击上传");

        // Sizes are reset here on the calling thread; the new total is only calculated after
        // compression has finished.
        LoveStoryUploadPageData.getInstance().resetUploadSize();

        // The whole chain runs off the main thread. The click handler in updateCommitView finishes
        // the activity just before calling this, and that Activity is still passed down to the
        // uploader.
        new Thread(() -> {
            Logger.log(TAG + "开启上传任务");
            //重置视频压缩状态
            LoveStoryUploadPageData.getInstance().setCompressVideoOk(false);
            //开始提交投稿任务
            startCommitLoveStory(appContext);
        }).start();
    }
    //endregion

    //region - 计算输入字数 -
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void calculateContentCount(Activity activity) {
        // Backfilled text is set before the watcher is attached, so loading it is not treated as a
        // user edit and does not send the tracking event.
        EditText etContent = activity.findViewById(R.id.shareLoveContentEt);
        //是-字数
        TextView tvContentSize = activity.findViewById(R.id.shareLoveContentSize);
        //错误信息，加载内容
        loadNotPassInfoContent(etContent, tvContentSize);
        //编辑框输入监听
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change rewrites the stored content and then re-evaluates the commit button
                // against the new state.
                String editContent = ColorUtil.getEditText(etContent);
                //是-获取输入信息
                LoveStoryUploadPageData.getInstance().setContent(editContent);
                //是-更新投稿view
                updateCommitView(activity);
                // The counter shows the current length against 1000. For example, five typed
                // characters give （5/1000）. The text itself is not cut here.
                if (TextUtils.isEmpty(editContent)) {
                    tvContentSize.setText("（0/1000）");
                } else {
                    tvContentSize.setText("（" + editContent.length() + "/1000）");
                }

                // The tracking event fires on every text change, including deletions.
                AnalyticsTracker.trackEventWithContext(AppContext.getContext(), "click_WordBT_InContributePage");
            }
        });
    }
    //endregion

    //region - 键盘事件 -
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setKeyBordListener(Activity activity) {
        // KeyboardUtil receives the scroll view and the editor together.
        ScrollView svShare = activity.findViewById(R.id.shareLoveScroll);
        EditText etContent = activity.findViewById(R.id.shareLoveContentEt);

        KeyboardUtil.setKeyboardListener(activity, svShare, etContent);

        // Giving the editor its own Scroller lets long content scroll inside the field.
        etContent.setScroller(new Scroller(activity));
    }
    //endregion

    //region - 开始投稿 -
    private void startCommitLoveStory(Activity activity) {
        //是-压缩视频
        compressVideo(activity, (success) -> {
            // A false result reports failure code 1 and stops the chain.
            Logger.log(TAG + "视频压缩状态：" + success);
            if (!success) {
                Logger.log(TAG + "视频压缩失败");
                this.uploadFailCallback(1);
                return;
            }
            // The compress-ok flag, reset on the publish thread, lets only the first successful
            // callback go on to size calculation and uploading. Later callbacks only log.
            if (LoveStoryUploadPageData.getInstance().isCompressVideoOk()) {
                Logger.log(TAG + "投稿上传中");
                return;
            }
            //设置状态-压缩结束
            LoveStoryUploadPageData.getInstance().setCompressVideoOk(true);
            //计算上传文件总大小
            LoveStoryUploadPageData.getInstance().calculateUploadFileTotalSize();
            //上传相关信息
            uploadMarryPhoto(activity);
        });
    }

    //是-压缩视频，true,就是执行成功(一个回调过去)
    @Override
    public void compressVideo(Activity activity, CallbackBoolean cb) {
        // Compression is skipped with success when there is no video to process. With no picked
        // media the isUploadVideo flag decides; otherwise the media type decides.
        List<LocalMedia> photoVideoMediaPath = LoveStoryUploadPageData.getInstance().getPhotoVideoMediaPath();
        boolean isVideo = new LocalMediaSelector().isVideo(photoVideoMediaPath);
        if ((photoVideoMediaPath == null || photoVideoMediaPath.size() == 0) ? !LoveStoryUploadPageData.getInstance().isUploadVideo() : !isVideo) {
            if (cb != null) {
                cb.onBack(true);
            }
            return;
        }

        List<String> photoVideoLocalPath = LoveStoryUploadPageData.getInstance().getPhotoVideoLocalPath();
        // A video with no stored path cannot be compressed, so this reports failure.
        if (photoVideoLocalPath == null || photoVideoLocalPath.size() == 0) {
            if (cb != null) {
                cb.onBack(false);
            }
            return;
        }
        String videoPath = photoVideoLocalPath.get(0);
        // A remote video is already on the server. Its URL is stored as the compressed path
        // unchanged, and uploadLoveVideo later reuses its backfilled name.
        if (videoPath.contains("http")) {
            if (cb != null) {
                LoveStoryUploadPageData.getInstance().setCompressVideoPath(videoPath);
                cb.onBack(true);
            }
            return;
        }

        //是-压缩结束的执行
        UnAnswerCallback unAnswerCallback = o -> {
            //是-压缩成功的返回地址
            if (o == null) {
                // A null result from VideoUtil means compression failed. Otherwise the result's
                // string form is the output file that uploadLovePhoto later hands to
                // uploadLoveVideo.
                if (cb != null) {
                    cb.onBack(false);
                }
                return;
            }
            String outPath = o.toString();
            Logger.log(TAG + "视频压缩成功,size:" + FileUtil.getFileOrFilesSize(outPath, 1));
            Logger.log(TAG + "视频压缩成功,path:" + outPath);
            //保存压缩路径
            LoveStoryUploadPageData.getInstance().setCompressVideoPath(outPath);
            //返回压缩成功
            if (cb != null) {
                cb.onBack(true);
            }
        };

        //是-执行进度的时候
        CallbackFloat callbackFloat = progress -> {
            // Progress is divided by 1000 and kept to two decimals. For example, 456.7 becomes
            // 0.4567, is formatted as .46, parsed as 0.46 and shown as 46 percent. Locale.US keeps
            // the dot separator that parseDouble needs.
            String keepTwoDecimal = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US)).format(progress / 1000);
            double curVideoProgress = Double.parseDouble(keepTwoDecimal);
            startUpdateUploadProgress(curVideoProgress);
        };
        //保存视频路径
        LoveStoryUploadPageData.getInstance().setOriginVideoPath(videoPath);
        //是-开始压缩，参数：1.context/2.taskName名字/3.压缩视频地址/4.结果回调/5.进度回调
        VideoUtil.compressVideo(AppContext.getContext(), "compressVideo", videoPath, unAnswerCallback, callbackFloat);
    }
    //endregion

    //region - 更新进度-开始任务 -
    private void startUpdateUploadProgress(double percent) {
        // Callers pass a fraction, and it is scaled to an int percent on the main thread. The FAIL
        // and SUCCESS states override the value with -1 and 100, which is why uploadFailCallback
        // and commitLoveInfo can pass any number.
        if (progressCallback == null) {
            return;
        }
        AppContext.mainHandler.post(() -> {
            Logger.log(TAG + "上传进度：刷新:" + percent);
            LoveStoryUploadPageData loveStoryUploadPageData = LoveStoryUploadPageData.getInstance();
            // State is read inside the posted runnable, so a failure recorded after the post but
            // before it runs still turns the update into -1.
            if (loveStoryUploadPageData.getUploadState() == UploadState.FAIL) {
                if (progressCallback != null) {
                    progressCallback.onBack(-1);
                }
                return;
            }
            if (loveStoryUploadPageData.getUploadState() == UploadState.SUCCESS) {
                if (progressCallback != null) {
                    progressCallback.onBack(100);
                }
                return;
            }
            if (progressCallback != null) {
                // Only this path stores the percent, which uploadFailCallback reads back later.
                // For example, 0.375 becomes 37 after truncation.
                int newPercent = (int) (percent * 100);
                loveStoryUploadPageData.setUploadPercent(newPercent);
                progressCallback.onBack(newPercent);
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null stops all updates.
     */
    public void setProgressCallback(CallbackInt callback) {
        progressCallback = callback;
    }
    //endregion

    //region - 上传-开始执行 -
    @Override
    public void updateUploadProgress(double progress) {
        // Raw progress from UploadManager goes through calculateProgress, which uses the sizes set
        // by calculateUploadFileTotalSize and resetLastUploadFileSize. Its result is what
        // startUpdateUploadProgress multiplies by 100.
        Logger.log(TAG + "上传进度：" + progress);
        double realProgress = LoveStoryUploadPageData.getInstance().calculateProgress(progress);
        Logger.log(TAG + "上传进度百分比：" + realProgress);
        //请求修改页面进度UI
        startUpdateUploadProgress(realProgress);
    }

    //是-更新上传页面view
    @Override
    public void updateCommitView(Activity activity) {
        // The commit button is live only while isWriteInfoComplete holds; otherwise its listener
        // is removed and the other background is shown. Call this after every change to content,
        // media or the marriage photo, as the listeners in this class do.
        TextView tvCommit = activity.findViewById(R.id.shareLoveCommit);
        boolean writeInfo = LoveStoryUploadPageData.getInstance().isWriteInfoComplete();
        if (!writeInfo) {
            tvCommit.setClickable(false);
            tvCommit.setOnClickListener(null);
            tvCommit.setBackgroundResource(R.mipmap.fjcl_lib_share_love_button_2);
        } else {
            tvCommit.setClickable(true);
            tvCommit.setBackgroundResource(R.mipmap.fjcl_lib_share_love_button);
            tvCommit.setOnClickListener(v -> {
                // The page closes first and publishing continues in the background. From then on,
                // results reach the user only through the progress callback and toasts.
                activity.finish();
                publishLoveStory(activity);

                AnalyticsTracker.trackEventWithContext(AppContext.getContext(), "click_ContributeBT_InLoveStoryPage");
            });
        }
    }

    //是-投稿失败
    @Override
    public void uploadFailCallback(int code) {
        // Marks the run as FAIL and pushes the last stored percent; because the state is FAIL, the
        // listener receives -1. The codes are 1 for compression, 2 for the marriage photo, 3 for a
        // photo, 4 for the video and 5 for the commit request.
        Logger.log(TAG + "投稿失败：" + code);
        LoveStoryUploadPageData.getInstance().setUploadState(UploadState.FAIL);
        double curPercent = LoveStoryUploadPageData.getInstance().getUploadPercent();
        startUpdateUploadProgress(curPercent);
    }
    //endregion

    //region - 数据 -

    //是-加载配图视频
    private void loadSelectVideoPhoto(Activity activity, List<LinearLayout> photoItemList, List<String> pickPhotoList, List<LocalMedia> mediaList) {
        // An empty pick leaves the stored selection untouched.
        if (pickPhotoList == null || pickPhotoList.size() == 0) {
            return;
        }
        List<String> picList = LoveStoryUploadPageData.getInstance().getPhotoVideoLocalPath();
        List<String> urlList = null;
        // Remote paths already stored are kept in front of the new local picks. For example,
        // stored [http-a, x] plus a pick of [y, z] gives [http-a, y, z]. The pick list itself is
        // changed in place.
        if (picList != null && picList.size() > 0) {
            for (String s : picList) {
                if (s.contains("http")) {
                    if (urlList == null) {
                        urlList = new ArrayList<>();
                    }
                    urlList.add(s);
                }
            }
        }
        if (urlList != null && urlList.size() > 0) {
            pickPhotoList.addAll(0, urlList);
        }

        // Paths and media are replaced together, then the commit button and the slots are
        // refreshed from the new state.
        LoveStoryUploadPageData.getInstance().setPhotoVideoLocalPath(pickPhotoList);
        LoveStoryUploadPageData.getInstance().setPhotoVideoMediaPath(mediaList);
        //是-更新投稿view
        updateCommitView(activity);
        loadSelectPhoto(activity, photoItemList);
    }

    //是-加载选中图
    @Override
    public void loadSelectPhoto(Activity activity, List<LinearLayout> photoItemList) {
        //是-本地图片
        List<String> photoVideoPathList = LoveStoryUploadPageData.getInstance().getPhotoVideoLocalPath();
        // The media list decides video mode, falling back to isUploadVideo only when it is null.
        // The stored path list must not be null here.
        List<LocalMedia> photoVideoMediaList = LoveStoryUploadPageData.getInstance().getPhotoVideoMediaPath();

        boolean isVideo = new LocalMediaSelector().isVideo(photoVideoMediaList);

        if (photoVideoMediaList == null) {
            isVideo = LoveStoryUploadPageData.getInstance().isUploadVideo();
        }
        int photoSize = photoVideoPathList.size();

        Logger.log(TAG + "更新选中图UI--Item.size= " + photoItemList.size() + "--photo.size= " + photoSize + "_isVideo:" + isVideo);
        // Each slot is reset first because slots are reused across refreshes. With three photos
        // and nine slots, slots 0 to 2 show photos, slot 3 becomes the add button and slots 4 to 8
        // are hidden.
        for (int i = 0; i < photoItemList.size(); i++) {
            LinearLayout photoContainer = photoItemList.get(i);

            photoContainer.setOnClickListener(null);
            ImageView ivPhotoItem = photoContainer.findViewById(R.id.shareLoveSelectPhoto);
            LinearLayout ivCommitItem = photoContainer.findViewById(R.id.shareLoveUploadView);
            ivCommitItem.setVisibility(View.GONE);
            View ivRemoveItem = photoContainer.findViewById(R.id.shareLoveRemove);
            ivRemoveItem.setVisibility(View.GONE);
            View ivVideoItem = photoContainer.findViewById(R.id.shareLoveVideoIcon);
            ivVideoItem.setVisibility(View.GONE);

            // In video mode only slot 0 is used: it holds the video, or the add button when no
            // path is stored.
            if (isVideo && i > 0) {
                photoContainer.setVisibility(View.GONE);
                continue;
            }
            //紧跟已选图片之后的view，设置为上传按钮
            if (i == photoSize) {
                photoContainer.setVisibility(View.VISIBLE);
                ivCommitItem.setVisibility(View.VISIBLE);
                ivPhotoItem.setImageDrawable(null);
                Logger.log(TAG + "更新选中图UI--设置上传监听 position:" + i);
                setSelectMediaListener(activity, ivCommitItem, photoItemList);
                continue;
            }
            // A video tile reopens the picker on tap to replace the video, and its remove tag is
            // fixed at 0. Photo tiles open a preview at their own index and carry that index as
            // the remove tag.
            if (i < photoSize) {
                //显示视频
                if (isVideo) {
                    Logger.log(TAG + "更新选中图UI--显示视频--i= " + i);
                    ivVideoItem.setVisibility(View.VISIBLE);
                    //设置缩略图
                    ImageLoader.load(ivPhotoItem, photoVideoPathList.get(i), CacheStrategy.ALL, 4);
                    photoContainer.setVisibility(View.VISIBLE);
                    //监听-选择视频
                    setSelectMediaListener(activity, photoContainer, photoItemList);
                    //监听-点击图片
                    ivPhotoItem.setOnClickListener(null);
                    //监听-点击移除
                    ivRemoveItem.setTag(0);
                    ivRemoveItem.setVisibility(View.VISIBLE);
                    setRemoveSelectPhotoListener(activity, ivRemoveItem, photoItemList);
                    continue;
                }
                //显示本地图
                Logger.log(TAG + "更新选中图UI--显示照片--i= " + i);
                //监听-点击图片
                setOpenSelectPhotoListener(ivPhotoItem, i);
                photoContainer.setVisibility(View.VISIBLE);
                //监听-点击移除
                ivRemoveItem.setTag(i);
                ivRemoveItem.setVisibility(View.VISIBLE);
                setRemoveSelectPhotoListener(activity, ivRemoveItem, photoItemList);
                ImageLoader.load(ivPhotoItem, photoVideoPathList.get(i), CacheStrategy.ALL, 4);
                continue;
            }
            Logger.log(TAG + "更新选中图UI--不显示照片--i= " + i);
            // Slots beyond the add button stay hidden until more items are picked.
            photoContainer.setVisibility(View.GONE);
        }
    }

    //是-加载正文内容
    @Override
    public void loadNotPassInfoContent(EditText etContent, TextView tvContentSize) {
        // Backfills text from a rejected submission. Stored content and the counter are updated
        // together, and empty text leaves the editor as it is.
        LoveStoryNotPassInfo loveStoryNotPassInfo = LoveStoryUploadPageData.getInstance().getNotPassInfo();
        if (loveStoryNotPassInfo == null) {
            return;
        }
        String defaultContent = loveStoryNotPassInfo.getC();
        if (!TextUtils.isEmpty(defaultContent)) {
            LoveStoryUploadPageData.getInstance().setContent(defaultContent);
            etContent.setText(defaultContent);
            tvContentSize.setText("（" + defaultContent.length() + "/1000）");
        }
    }

    //是-加载配图视频
    @Override
    public void loadNotPassInfoPhotoVideo(Activity activity, LinearLayout sharePhotoItemView1, List<LinearLayout> photoItemList) {
        LoveStoryNotPassInfo loveStoryNotPassInfo = LoveStoryUploadPageData.getInstance().getNotPassInfo();
        if (loveStoryNotPassInfo == null) {
            return;
        }
        // Backfilled photo URLs are stored first. If a video URL is also present it replaces them,
        // so the page then shows the video alone.
        List<String> notPassPhotoList = loveStoryNotPassInfo.getE();
        if (notPassPhotoList != null && notPassPhotoList.size() > 0) {
            //保存本地路径
            LoveStoryUploadPageData.getInstance().setPhotoVideoLocalPath(notPassPhotoList);
            loadSelectPhoto(activity, photoItemList);
        }
        String notPassVideoStr = loveStoryNotPassInfo.getD();
        //视频地址
        if (!TextUtils.isEmpty(notPassVideoStr)) {
            List<String> videoPhotoList = new ArrayList<>();
            videoPhotoList.add(notPassVideoStr);
            LoveStoryUploadPageData.getInstance().setPhotoVideoLocalPath(videoPhotoList);
            loadSelectPhoto(activity, photoItemList);
        }
    }

    //是-加载结婚照
    @Override
    public void loadNotPassInfoMarryPhoto(Activity activity, FrameLayout llSelectMarryPhotoItem, ImageView ivMarryPhoto, LinearLayout llMarryPhotoBackZone) {
        LoveStoryNotPassInfo loveStoryNotPassInfo = LoveStoryUploadPageData.getInstance().getNotPassInfo();
        if (loveStoryNotPassInfo == null) {
            return;
        }
        // A backfilled marriage photo URL is stored as the marriage path and shown like a fresh
        // pick, with preview and remove listeners. uploadMarryPhoto later reuses its backfilled
        // name instead of uploading it.
        String notPassMarryPhotoStr = loveStoryNotPassInfo.getH();
        if (!TextUtils.isEmpty(notPassMarryPhotoStr)) {
            //保存结婚照路径
            List<String> marryPhotoList = new ArrayList<>();
            marryPhotoList.add(notPassMarryPhotoStr);
            LoveStoryUploadPageData.getInstance().setMarryLocalPath(marryPhotoList);
            //结婚照UI修改
            llMarryPhotoBackZone.setVisibility(View.VISIBLE);
            llSelectMarryPhotoItem.setVisibility(View.GONE);
            //照片显示
            ImageLoader.load(ivMarryPhoto, notPassMarryPhotoStr, CacheStrategy.ALL, 4);
            //监听-点击图片
            setOpenMarryPhotoListener(ivMarryPhoto);
            //监听-删除
            setRemoveMarryPhotoListener(activity, llSelectMarryPhotoItem, ivMarryPhoto, llMarryPhotoBackZone);
        }
    }

    /**
     * The marriage-photo section is made visible only for type 4, but its listeners and backfill
     * are set up for every type.
     */
    @Override
    public void initMarryPhoto(Activity activity) {
        int loveStoryType = LoveStoryUploadPageData.getInstance().getType();
        if (loveStoryType == 4) {
            activity.findViewById(R.id.shareLoveMarryPhotoContainer).setVisibility(View.VISIBLE);
        }
        //选择结婚照点击控件
        FrameLayout llSelectMarryPhotoItem = activity.findViewById(R.id.shareLoveMarryUpload);
        //结婚照
        ImageView ivMarryPhoto = activity.findViewById(R.id.shareLoveMarryPhoto);
        //结婚照删除地区
        LinearLayout llMarryPhotoBackZone = activity.findViewById(R.id.shareLoveMarryRemove);
        //结婚照-选择结婚照
        setSelectMarryPhotoListener(activity, llSelectMarryPhotoItem, ivMarryPhoto, llMarryPhotoBackZone);
        //错误信息回填
        loadNotPassInfoMarryPhoto(activity, llSelectMarryPhotoItem, ivMarryPhoto, llMarryPhotoBackZone);
    }

    @Override
    public void initUploadPhotoVideo(Activity activity) {
        // Slots are gathered from the three containers in order, skipping children without the
        // item parent view, so a list index equals the slot position that loadSelectPhoto uses. At
        // least one slot must exist for get(0) below.
        List<LinearLayout> photoContain = new ArrayList<>();
        List<LinearLayout> photoItemList = new ArrayList<>();
        LinearLayout sharePhotoContainer1 = activity.findViewById(R.id.shareLovePhotoContainer1);
        LinearLayout sharePhotoContainer2 = activity.findViewById(R.id.shareLovePhotoContainer2);
        LinearLayout sharePhotoContainer3 = activity.findViewById(R.id.shareLovePhotoContainer3);
        photoContain.add(sharePhotoContainer1);
        photoContain.add(sharePhotoContainer2);
        photoContain.add(sharePhotoContainer3);
        //添加图片和视频控件成list
        for (LinearLayout container : photoContain) {
            for (int i = 0; i < container.getChildCount(); i++) {
                View view = container.getChildAt(i);
                LinearLayout linearLayoutTemp = view.findViewById(R.id.shareLovePhotoItemParent);
                if (linearLayoutTemp != null) {
                    photoItemList.add(linearLayoutTemp);
                }
            }
        }
        //第一张图片上传按钮
        LinearLayout sharePhotoItemView1 = photoItemList.get(0).findViewById(R.id.shareLoveUploadView);
        //加载错误回填内容
        loadNotPassInfoPhotoVideo(activity, sharePhotoItemView1, photoItemList);
        //监听-选择照片/视频
        setSelectMediaListener(activity, sharePhotoItemView1, photoItemList);
    }
    //endregion

    //region - 事件 -
    //是-选择相片监听
    @Override
    public void setSelectMediaListener(Activity activity, LinearLayout sharePhotoItemView, List<LinearLayout> photoItemList) {
        // The picker and its limit are chosen at tap time from the stored state. leftNum starts at
        // 9 and, outside video mode, drops by one for each remote path; a remote path containing
        // .mp4 switches to video mode.
        sharePhotoItemView.setOnClickListener(v -> {
            //是-数据
            List<LocalMedia> photoVideoMediaList = LoveStoryUploadPageData.getInstance().getPhotoVideoMediaPath();
            //是-相册选择器
            LocalMediaSelector mediaSelector = new LocalMediaSelector();
            //是-判断是否为视频
            boolean isVideo = (mediaSelector).isVideo(photoVideoMediaList);
            //兼容本地没选照片的判断
            if (photoVideoMediaList == null || photoVideoMediaList.size() == 0) {
                // Unlike loadSelectPhoto, an empty media list here also falls back to the
                // isUploadVideo flag.
                isVideo = LoveStoryUploadPageData.getInstance().isUploadVideo();
            }
            //是-本地图片
            List<String> photoVideoPathList = LoveStoryUploadPageData.getInstance().getPhotoVideoLocalPath();
            int leftNum = 9;
            //是-状态
            boolean hasUrlPhoto = false;
            if (photoVideoPathList != null && photoVideoPathList.size() > 0) {
                //有图片/视频，统计网络地址
                if (!isVideo) {
                    for (String s : photoVideoPathList) {
                        if (!TextUtils.isEmpty(s)) {
                            if (s.contains("http")) {
                                leftNum--;
                                hasUrlPhoto = true;
                                if (s.contains(".mp4")) {
                                    isVideo = true;
                                }
                            }
                        }
                    }
                }
            }
            // Replacing a remote video clears the stored paths once a video is picked, so the new
            // pick replaces the video rather than joining it.
            if (isVideo && hasUrlPhoto) {
                // This branch is reached, for example, when a remote path ending in .mp4 is stored
                // and no local media is picked.
                mediaSelector.selectVideo(activity, photoVideoMediaList, 15, 5, (pathList, mediaList) -> {
                    if (pathList != null && pathList.size() > 0) {
                        LoveStoryUploadPageData.getInstance().setPhotoVideoLocalPath(null);
                    }
                    //是-选中回调-更新页面ui
                    loadSelectVideoPhoto(activity, photoItemList, pathList, mediaList);
                });
                return;
            }
            if (!isVideo && hasUrlPhoto) {
                // With two remote photos stored, the picker allows 7 more, and
                // loadSelectVideoPhoto then puts the two remote paths before the new ones.
                mediaSelector.selectPhoto(activity, photoVideoMediaList, leftNum, 0, (pathList, mediaList) -> {
                    //是-选中回调-更新页面ui
                    loadSelectVideoPhoto(activity, photoItemList, pathList, mediaList);
                });
                return;
            }

            // With no remote items stored, the photo-or-video picker opens with the full limit of
            // 9, and its result replaces the local selection.
            mediaSelector.selectPhotoVideo(activity, photoVideoMediaList, leftNum, 0, 15, 5, (pathList, mediaList) -> {
                Logger.log(TAG + "选中操作--相册回调内容--pathList.size= " + pathList.size() + "--mediaList.size= " + mediaList.size());
                //是-选中回调-更新页面ui
                loadSelectVideoPhoto(activity, photoItemList, pathList, mediaList);
            });
        });

    }

    //是-选择婚纱照监听
    @Override
    public void setSelectMarryPhotoListener(Activity activity, FrameLayout llSelectMarryPhotoItem, ImageView ivMarryPhoto, LinearLayout llMarryPhotoBackZone) {
        //结婚照监听
        llSelectMarryPhotoItem.setOnClickListener(v -> {
            //是-媒体文件
            List<LocalMedia> marryMediaPath = LoveStoryUploadPageData.getInstance().getMarryMediaPath();
            //设置选择器的选中和回显
            //是-相册选择器
            LocalMediaSelector mediaSelector = new LocalMediaSelector();
            // Allows a single photo. A cancelled or empty pick keeps the current marriage photo.
            mediaSelector.selectPhoto(activity, marryMediaPath, 1, 0, new CallbackListStringMedia() {
                @Override
                public void onCallback(List<String> pathList, List<LocalMedia> mediaList) {
                    if (pathList == null || pathList.size() == 0) {
                        return;
                    }
                    //点选本地图片回去的本地地址
                    LoveStoryUploadPageData.getInstance().setMarryLocalPath(pathList);
                    LoveStoryUploadPageData.getInstance().setMarryMediaPath(mediaList);
                    //是-更新按钮状态
                    updateCommitView(activity);
                    // A pick swaps the select tile for the preview and its remove zone, then wires
                    // preview and removal for the new image.
                    llMarryPhotoBackZone.setVisibility(View.VISIBLE);
                    llSelectMarryPhotoItem.setVisibility(View.GONE);
                    String imagePath = pathList.get(0);
                    ImageLoader.load(ivMarryPhoto, imagePath, CacheStrategy.ALL, 4);
                    //监听-点击图片
                    setOpenMarryPhotoListener(ivMarryPhoto);
                    //监听-删除
                    setRemoveMarryPhotoListener(activity, llSelectMarryPhotoItem, ivMarryPhoto, llMarryPhotoBackZone);
                }
            });

            // The event is sent on every tap, whatever the picker returns.
            AnalyticsTracker.trackEventWithContext(AppContext.getContext(), "click_MarryBT_InContributePage");
        });
    }

    //是-打开选择的图片的监听
    @Override
    public void setOpenSelectPhotoListener(ImageView imageView, int i) {
        // The list is read at click time, and the index bound when the tile was drawn is checked
        // against it, so a stale index past the end does nothing.
        imageView.setOnClickListener(v -> {
            List<String> imageList = LoveStoryUploadPageData.getInstance().getPhotoVideoLocalPath();
            if (i >= imageList.size()) {
                return;
            }
            ColorUtil.previewImages(imageList, i);
        });
    }

    //是-打开选择的结婚照的图片
    @Override
    public void setOpenMarryPhotoListener(ImageView ivMarryPhoto) {
        // Previews from the stored marriage path, so after removal a tap does nothing.
        ivMarryPhoto.setOnClickListener(v -> {
            List<String> imagePath = LoveStoryUploadPageData.getInstance().getMarryLocalPath();
            if (imagePath != null && imagePath.size() > 0) {
                ColorUtil.previewImages(imagePath, 0);
            }
        });
    }

    //是-删除选择的图片
    @Override
    public void setRemoveSelectPhotoListener(Activity activity, View ivRemove, List<LinearLayout> sharePhotoItem) {
        //点击移除投稿图片
        ivRemove.setOnClickListener(v -> {
            // Only Integer tags set by loadSelectPhoto are acted on. A missing tag, a null list or
            // an out-of-range index ignores the tap.
            Object deleteTag = ivRemove.getTag();
            if (deleteTag == null) {
                return;
            }
            if (deleteTag instanceof Integer) {
                int delateIndex = (int) deleteTag;
                //是-照片列表
                List<String> photoPathList = LoveStoryUploadPageData.getInstance().getPhotoVideoLocalPath();
                List<LocalMedia> mediaList = LoveStoryUploadPageData.getInstance().getPhotoVideoMediaPath();
                if (photoPathList == null) {
                    return;
                }
                if (delateIndex >= photoPathList.size()) {
                    return;
                }
                String deleteItemPhotoVideoPath = photoPathList.get(delateIndex);
                // A media entry is removed only for a local path whose position among the local
                // paths is inside the media list. The path itself is removed in every case.
                int mediaIndex = delateIndex;
                // Remote paths before the index have no media entry. For example, with paths
                // [http-a, x, y] and media [mx, my], deleting index 2 gives media index 1 and
                // removes my.
                for (int j = 0; j < delateIndex; j++) {
                    if (photoPathList.get(j).contains("http")) {
                        mediaIndex--;
                    }
                }
                if (mediaList != null && mediaList.size() > 0 && mediaIndex < mediaList.size()) {
                    if (!deleteItemPhotoVideoPath.contains("http")) {
                        mediaList.remove(mediaIndex);
                        LoveStoryUploadPageData.getInstance().setPhotoVideoMediaPath(mediaList);
                    }
                }

                Logger.log("点击移除的照片：" + delateIndex);
                // The path is removed only after the media lookup, because the loop above counts
                // positions as they were before the deletion.
                photoPathList.remove(delateIndex);
                LoveStoryUploadPageData.getInstance().setPhotoVideoLocalPath(photoPathList);

                //是-更新按钮状态
                updateCommitView(activity);

                //更新投稿
                loadSelectPhoto(activity, sharePhotoItem);
            }
        });
    }

    //是-删除结婚照片
    @Override
    public void setRemoveMarryPhotoListener(Activity activity, FrameLayout llSelectMarryPhotoItem, ImageView ivMarryPhoto, LinearLayout llMarryPhotoBackZone) {
        // Clears both the marriage path and its media, refreshes the commit button, then restores
        // the select tile.
        llMarryPhotoBackZone.setOnClickListener(v -> {
            //数据操作
            LoveStoryUploadPageData.getInstance().setMarryLocalPath(null);
            LoveStoryUploadPageData.getInstance().setMarryMediaPath(null);
            //是-更新POST框状态
            updateCommitView(activity);
            //UI显示操作
            ivMarryPhoto.setImageDrawable(null);
            llMarryPhotoBackZone.setVisibility(View.GONE);
            llSelectMarryPhotoItem.setVisibility(View.VISIBLE);
        });
    }
    //endregion

    //region - 上传图片或者视频 -

    //是-上传图片,视频，最后投稿
    @Override
    public void uploadLovePhoto(Activity activity) {
        // An empty selection shows a toast and returns without changing the upload state.
        List<String> photoPathList = LoveStoryUploadPageData.getInstance().getPhotoVideoLocalPath();
        if (photoPathList == null || photoPathList.size() == 0) {
            ToastUtil.show("请上传照片或视频");
            return;
        }
        List<LocalMedia> mediaList = LoveStoryUploadPageData.getInstance().getPhotoVideoMediaPath();
        boolean isVideo = new LocalMediaSelector().isVideo(mediaList);
        // Video versus photos is decided the same way as in compressVideo, so the path that method
        // stored is the one uploaded here.
        if ((mediaList == null || mediaList.size() == 0) ? LoveStoryUploadPageData.getInstance().isUploadVideo() : isVideo) {
            //上传视频
            Logger.log(TAG + "开始上传视频");
            LoveStoryUploadPageData.getInstance().setVideoName("");
            String videoUrl = LoveStoryUploadPageData.getInstance().getCompressVideoPath();
            uploadLoveVideo(activity, videoUrl);
        } else {
            //上传图片
            LoveStoryUploadPageData.getInstance().setPhotoVideoNameList(null);
            // The name list is cleared first because startUploadLovePhoto only appends to it;
            // names from a previous run would otherwise end up in the request.
            startUploadLovePhoto(activity, photoPathList, 0);
        }
    }

    //是-上传结婚照
    @Override
    public void uploadMarryPhoto(Activity activity) {
        // Type 4 needs a marriage photo: a missing one stops the chain with only a log, a remote
        // one reuses the backfilled name, and a local one is uploaded first. Every other type goes
        // straight to the photo or video upload.
        int loveStoryType = LoveStoryUploadPageData.getInstance().getType();
        //是-本地路径列表
        List<String> photoPathList = LoveStoryUploadPageData.getInstance().getMarryLocalPath();
        String marryPhotoPath = "";
        if (photoPathList != null && photoPathList.size() > 0) {
            marryPhotoPath = photoPathList.get(0);
        }
        if (loveStoryType == 4) {
            if (TextUtils.isEmpty(marryPhotoPath)) {
                Logger.log(TAG + "请上传结婚照");
                return;
            }
            LoveStoryUploadPageData.getInstance().setMarryPhotoName("");
            if (marryPhotoPath.contains("http")) {
                LoveStoryNotPassInfo loveStoryNotPassInfo = LoveStoryUploadPageData.getInstance().getNotPassInfo();
                // Without backfill info, the chain goes no further from a remote marriage photo.
                if (loveStoryNotPassInfo != null) {
                    LoveStoryUploadPageData.getInstance().setMarryPhotoName(loveStoryNotPassInfo.getI());
                    uploadLovePhoto(activity);
                }
            } else {
                startUploadMarryPhoto(activity, marryPhotoPath);
            }
        } else {
            uploadLovePhoto(activity);
        }
    }

    //是-上传结婚照片
    private void startUploadMarryPhoto(Activity activity, String marryPhotoPath) {
        //是-用户id
        long userId = UserDataStore.INSTANCE.getMUserId();
        // The object name is the current time in milliseconds plus .png. The stored name is
        // rebuilt from the upload folder, the page data's user id and the fileName returned on
        // success. For example, user 42 and f.png give client/love-story/upload/42_f.png.
        String objectName = System.currentTimeMillis() + ".png";
        UploadListener callback = new UploadListener() {

            @Override
            public void uploadSuccess(String fileName, int uploadType) {
                Logger.log("提交投稿, marry 成功：" + fileName);
                String marryFileNameStr = "client/love-story/upload/" + LoveStoryUploadPageData.getInstance().getUserId() + "_" + fileName;
                LoveStoryUploadPageData.getInstance().setMarryPhotoName(marryFileNameStr);
                //是-提交上传图片视频
                uploadLovePhoto(activity);
            }

            @Override
            public void uploadFail(String errorMsg) {
                Logger.log("提交投稿, marry 失败");
                // A failure reports code 2, and the photo or video upload never starts.
                uploadFailCallback(2);
            }

            @Override
            public void uploadProgress(long progress, long startTime) {
                Logger.log("提交投稿, marry：" + progress);
                updateUploadProgress(progress);
            }
        };

        Logger.log("提交投稿 marry photo size:" + FileUtil.getFileOrFilesSize(marryPhotoPath, 1));
        Logger.log("提交投稿 marry photo uploadPath:" + marryPhotoPath);
        // Every upload in this class resets the last file size just before calling UploadManager,
        // pairing with the total computed once per publish.
        LoveStoryUploadPageData.getInstance().resetLastUploadFileSize();
        //是-投稿标注
        int TYPE_SHARE_LOVE = 1;
        UploadManager.upload("client/love-story/upload/", objectName, marryPhotoPath, TYPE_SHARE_LOVE, callback, activity, userId);

    }

    //是-开始上传图片
    private void startUploadLovePhoto(Activity activity, List<String> photoPathList, int photoIndex) {
        // Walks the paths by index. The next index starts only from a success callback or right
        // after a remote path, so uploads run one at a time and names keep path order. Past the
        // end, the collected data is committed.
        if (photoIndex >= photoPathList.size()) {
            //是-提交表单，所有图片信息
            commitLoveInfo(activity);
            return;
        }
        String photoPath = photoPathList.get(photoIndex);
        // Remote paths are not uploaded again. Each backfilled name contained in the URL is
        // appended instead; for example, a URL ending in a.png with names [a.png] appends a.png.
        if (photoPath.contains("http")) {
            LoveStoryNotPassInfo loveStoryNotPassInfo = LoveStoryUploadPageData.getInstance().getNotPassInfo();
            if (loveStoryNotPassInfo != null) {
                List<String> urlList = loveStoryNotPassInfo.getG();
                if (urlList != null && urlList.size() > 0) {
                    for (String imageUrl : urlList) {
                        if (photoPath.contains(imageUrl)) {
                            List<String> imageList = LoveStoryUploadPageData.getInstance().getPhotoVideoNameList();
                            if (imageList == null) {
                                imageList = new ArrayList<>();
                            }
                            imageList.add(imageUrl);
                            LoveStoryUploadPageData.getInstance().setPhotoVideoNameList(imageList);
                        }
                    }
                }
            }
            startUploadLovePhoto(activity, photoPathList, photoIndex + 1);
            return;
        }
        //是-用户ID
        long userId = UserDataStore.INSTANCE.getMUserId();
        String objectName = System.currentTimeMillis() + ".png";
        UploadListener callback = new UploadListener() {

            @Override
            public void uploadSuccess(String fileName, int uploadType) {
                Logger.log("提交投稿, 合照 成功：" + fileName);
                // The list is re-read from the page data on each success, so appends from earlier
                // steps are kept.
                List<String> nameList = LoveStoryUploadPageData.getInstance().getPhotoVideoNameList();
                if (nameList == null) {
                    nameList = new ArrayList<>();
                }
                String imageNameStr = "client/love-story/upload/" + LoveStoryUploadPageData.getInstance().getUserId() + "_" + fileName;
                nameList.add(imageNameStr);

                LoveStoryUploadPageData.getInstance().setPhotoVideoNameList(nameList);
                //是-提交文件成功，下一次提交循环
                startUploadLovePhoto(activity, photoPathList, photoIndex + 1);
            }

            @Override
            public void uploadFail(String errorMsg) {
                Logger.log("提交投稿, 合照 失败");
                // A failure reports code 3 and does not advance, so later photos are skipped and
                // nothing is committed.
                uploadFailCallback(3);
            }

            @Override
            public void uploadProgress(long progress, long startTime) {
                Logger.log("提交投稿, 合照：" + progress);
                // Each photo's raw progress goes through the same calculation as the marriage
                // photo and video.
                updateUploadProgress(progress);
            }
        };
        Logger.log("提交投稿 合照 photo uploadPath:" + photoPath);
        LoveStoryUploadPageData.getInstance().resetLastUploadFileSize();
        //是-投稿标注
        int TYPE_SHARE_LOVE = 1;
        //是-执行文件上传
        UploadManager.upload("client/love-story/upload/", objectName, photoPath, TYPE_SHARE_LOVE, callback, activity, userId);

    }

    //是-上传视频
    @Override
    public void uploadLoveVideo(Activity activity, String videoPath) {
        // A remote video reuses the backfilled name from the rejected submission and commits at
        // once. videoPath must not be null here.
        if (videoPath.contains("http")) {
            LoveStoryNotPassInfo loveStoryNotPassInfo = LoveStoryUploadPageData.getInstance().getNotPassInfo();
            LoveStoryUploadPageData.getInstance().setVideoName(loveStoryNotPassInfo.getF());
            commitLoveInfo(activity);
            return;
        }

        //是-用户ID
        long userId = UserDataStore.INSTANCE.getMUserId();
        // Local videos are uploaded under a millisecond timestamp plus .mp4, passing upload type 2
        // where photos pass 1.
        String objectName = System.currentTimeMillis() + ".mp4";
        UploadListener callback = new UploadListener() {

            @Override
            public void uploadSuccess(String fileName, int uploadType) {
                Logger.log(TAG + "上传视频成功：" + fileName);
                String name = "client/love-story/upload/" + LoveStoryUploadPageData.getInstance().getUserId() + "_" + fileName;
                // The stored name uses the same folder and user-id prefix as the photo names.
                LoveStoryUploadPageData.getInstance().setVideoName(name);
                //是-提交表单，所有图片信息
                commitLoveInfo(activity);
            }

            @Override
            public void uploadFail(String errorMsg) {
                Logger.log(TAG + "上传视频失败：" + errorMsg);
                // A failure reports code 4, and the request is never sent.
                uploadFailCallback(4);
            }

            @Override
            public void uploadProgress(long progress, long startTime) {
                Logger.log(TAG + "上传视频进度：" + progress + "_" + startTime);
                updateUploadProgress(progress);
            }
        };

        Logger.log(TAG + "执行上传视频任务:" + videoPath);
        LoveStoryUploadPageData.getInstance().resetLastUploadFileSize();
        UploadManager.upload("client/love-story/upload/", objectName, videoPath, 2, callback, activity, userId);
    }

    //是-提交投稿信息
    @Override
    public void commitLoveInfo(Activity activity) {
        // Reads every field the earlier steps stored in the page data and sends them with the
        // story id in one request.
        Logger.log(TAG + "上传投稿");
        long userId = UserDataStore.INSTANCE.getMUserId();
        long friendId = LoveStoryUploadPageData.getInstance().getFriendId();
        int loveStoryType = LoveStoryUploadPageData.getInstance().getType();
        List<String> photoList = LoveStoryUploadPageData.getInstance().getPhotoVideoNameList();
        String videoName = LoveStoryUploadPageData.getInstance().getVideoName();
        String marryPhotoName = LoveStoryUploadPageData.getInstance().getMarryPhotoName();
        String content = LoveStoryUploadPageData.getInstance().getContent();
        long storyId = LoveStoryUploadPageData.getInstance().getStoryId();
        LoveStoryRequest loveStoryRequest = new LoveStoryRequest(userId, friendId, loveStoryType, photoList, videoName, content, marryPhotoName, storyId);
        Logger.log(TAG + "上传投稿5：" + loveStoryRequest);
        HttpApi.commitLoveStory(loveStoryRequest, new HttpCallback() {

            @Override
            public void onFail(String data, int retId, int flag) {
                // Failure shows the server message and reports code 5.
                super.onFail(data, retId, flag);
                Logger.log(TAG + "上传投稿 失败:" + retId + "_" + data);
                ToastUtil.show(data);
                uploadFailCallback(5);
            }

            @Override
            public void onSuccess(Object data, String retMessage, int retCode, int flag) {
                super.onSuccess(data, retMessage, retCode, flag);
                ToastUtil.show(retMessage);
                Logger.log(TAG + "上传投稿 成功");
                // SUCCESS is set before the update, so the listener receives 100 whatever percent
                // is passed.
                LoveStoryUploadPageData.getInstance().setUploadState(UploadState.SUCCESS);
                startUpdateUploadProgress(100);
            }
        });
    }
    //endregion

    //region - 退出 -
    @Override
    public void startBackOut(Activity activity) {
        // The dialog only asks for confirmation: cancel dismisses it, while sure dismisses it and
        // finishes the activity. Exceptions from dismiss, finish or show are printed and
        // swallowed.
        CommonDialog commonDialog = new CommonDialog.Builder(activity).setLayoutRes(R.layout.fjcl_dialog_title_button_red).setCancelable(false).setFullWidth().setCanceledOnTouchOutside(true).build();
        TextView cancelTv = commonDialog.findViewById(R.id.dialogCancel);
        cancelTv.setOnClickListener(v -> {
            try {
                commonDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        TextView sureTv = commonDialog.findViewById(R.id.dialogSure);
        sureTv.setOnClickListener(v -> {
            try {
                commonDialog.dismiss();
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        try {
            commonDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion
}
