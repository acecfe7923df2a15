/*
 * Runs the post-media pick flow: startDynamicUpload checks the activity, asks for storage
 * permission, and on a grant opens a picker for up to nine images or videos, then turns the picked
 * items into file paths for the callback. The singleton keeps the last picked list in mediaList
 * until clear() runs, and a static hasVideo flag records whether the last pick began with a video.
 * The flag is reset before every picker launch and set while the paths are resolved, so hasVideo()
 * is only meaningful after the callback has fired.
 */
package app.common;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.jaltavel.baselibrary.callback.CallbackListString;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传动态(照片、视频)
 */
public class UploadDynamicManager {

    private final String tag = "UploadDynamicManager_";
    private List<LocalMedia> mediaList;
    /**
     * Lazily created by getInstance() and shared by every caller.
     */
    private static UploadDynamicManager instance;
    /**
     * Static, so it belongs to the class rather than the instance; it is read through hasVideo().
     */
    private static boolean hasVideo = false;

    /**
     * 初始化权限请求
     * @param activity 活动上下文
     * @param callback 选择后的回调
     */
    private void requestStoragePermission(FragmentActivity activity, CallbackListString callback) {
        // The lambda receives an int result code that onPermissionResult checks.
        PermissionRequester.request(activity, result -> {
            onPermissionResult(activity, callback, result);
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 权限请求结果回调
     * @param activity 供相册调用的启动上下文
     * @param callback 回调，返回手机照片和视频地址
     * @param resultEnum 权限是否同意
     */
    private void onPermissionResult(FragmentActivity activity, CallbackListString callback, int resultEnum) {
        // Only the code 1 opens the picker; any other code ends the flow without invoking the
        // callback.
        if (resultEnum == 1) {
            // Cleared here so a video from an earlier pick does not carry over into this one.
            hasVideo = false;
            selectMedia(activity, callback);
        }
    }

    /**
     * 去启动相册进行照片和视频选择
     * @param activity 供相册调用的启动上下文
     * @param callback 回调，返回手机照片和视频地址
     */
    private void selectMedia(Activity activity, CallbackListString callback) {
        // Both images and videos are allowed, up to 9 items, with videos limited to 5 to 60
        // seconds.
        MediaPicker.create(activity, SelectMimeType.ofAll()).setMaxSelectNum(9).setFilterVideoMaxSecond(60).setFilterVideoMinSecond(5).setImageEngine(new ImageEngine()).forResult(new MediaResultListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Stored even when callback is null, and kept until clear().
                mediaList = result;
                if (callback != null) {
                    List<String> list = resolvePaths(result);
                    callback.onCallback(list);
                }
            }
        });
    }

    /**
     * 解析文件媒体地址
     * @param result 媒体文件列表
     */
    private List<String> resolvePaths(List<LocalMedia> result) {
        // An empty or null result gives the callback null, not an empty list.
        if (result == null || result.size() == 0) {
            Logger.log(tag + "mediaList == null");
            return null;
        }
        // Only the first item's MIME type is checked, so a video picked after an image leaves
        // hasVideo false.
        String mimeType = result.get(0).getMimeType();
        if (!TextUtils.isEmpty(mimeType) && mimeType.contains("video")) {
            hasVideo = true;
        }
        List<String> list = new ArrayList<>();
        for (LocalMedia media : result) {
            if (media == null) {
                continue;
            }
            // The path is taken in the order compressed, real, original, then cropped; an item
            // with none of these is dropped, so the list can be shorter than result.
            String path = media.getCompressPath();
            if (!TextUtils.isEmpty(path)) {
                Logger.log(tag + "CompressPath=" + path);
                list.add(path);
            } else {
                String realPath = media.getRealPath();
                if (!TextUtils.isEmpty(realPath)) {
                    Logger.log(tag + "RealPath=" + realPath);
                    list.add(realPath);
                } else {
                    String path2 = media.getPath();
                    if (!TextUtils.isEmpty(path2)) {
                        Logger.log(tag + "Path=" + path2);
                        list.add(path2);
                    } else {
                        String cutPath = media.getCutPath();
                        if (!TextUtils.isEmpty(cutPath)) {
                            Logger.log(tag + "CutPath=" + cutPath);
                            list.add(cutPath);
                        }
                    }
                }
            }
        }
        if (list.size() > 0) {
            for (String s : list) {
                Logger.log(tag + "Result:" + s);
            }
        }
        return list;
    }

    //======================单例======================>>>>>>>>>>>>>

    public static UploadDynamicManager getInstance() {
        if (instance == null) {
            synchronized (UploadDynamicManager.class) {
                instance = new UploadDynamicManager();
            }
        }
        return instance;
    }

    private UploadDynamicManager() {

    }

    //======================单例======================<<<<<<<<<<<<<

    /**
     * 启动动态上传流程
     * @param activity
     * @param callback
     */
    public void startDynamicUpload(Activity activity, CallbackListString callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The cast requires a FragmentActivity; any other Activity throws ClassCastException.
        requestStoragePermission((FragmentActivity) activity, callback);
    }

    /**
     * 标记是否是视频
     * @return true: 是视频
     */
    public boolean hasVideo() {
        return hasVideo;
    }

    public void clear() {
        // The list is emptied before the reference is dropped; calling clear twice is harmless.
        if (mediaList != null) {
            mediaList.clear();
            mediaList = null;
        }
    }
}
