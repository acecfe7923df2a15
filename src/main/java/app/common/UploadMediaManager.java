/*
 * Runs a configurable media pick: startMediaUpload resets the shared settings, applies the given
 * counts, restricts the picker to images, then checks the activity, requests storage permission
 * and opens the picker. The result is returned as both resolved file paths and the raw media list.
 * All settings are instance fields read by openPicker, so they must be set before the permission
 * grant arrives. Items passed in oldList are shown as already selected.
 */
package app.common;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.jaltavel.baselibrary.callback.CallbackListStringMedia;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传媒体
 */
public class UploadMediaManager {

    private final String tag = "UploadMediaManager_";
    /**
     * Default limits restored by resetConfig(); maxCount also decides between single and multiple
     * selection mode.
     */
    private int maxCount = 9;
    private int minCount = 0;
    private int maxSeconds = 15;
    /**
     * Passed to the picker as the image span count.
     */
    private int cropRatio = 5;
    /**
     * Left at 0 until startMediaUpload sets it, and not reset by resetConfig(); a direct
     * openPicker call uses whatever value was last set.
     */
    private int pickerConfig;
    /**
     * Only changed through setShowCamera, and also not reset by resetConfig().
     */
    private boolean showCamera = true;

    /**
     * 检查和启动选择
     * @param activity 供相册调用的启动上下文
     * @param oldList 上次的媒体文件集合
     * @param callback 媒体返回回调
     */
    private void checkAndSelect(Activity activity, List<LocalMedia> oldList, CallbackListStringMedia callback) {
        // Also rejects a destroyed activity, which the other upload managers do not check.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        requestPermissionAndSelect(activity, oldList, callback);
    }

    /**
     * 权限请求结果回调
     * @param activity 供相册调用的启动上下文
     * @param oldList 上次的媒体文件集合
     * @param callback 媒体返回回调
     * @param resultEnum 权限是否同意
     */
    private void onPermissionResult(Activity activity, List oldList, CallbackListStringMedia callback, int resultEnum) {
        // Only the code 1 opens the picker; any other code ends the flow without invoking the
        // callback.
        if (resultEnum == 1) {
            openPicker(activity, oldList, callback);
        }
    }

    /**
     * 初始化权限对查询文件存储请求
     * @param activity 供相册调用的启动上下文
     * @param oldList 上次的媒体文件集合
     * @param callback 媒体返回回调
     */
    public void requestPermissionAndSelect(Activity activity, List<LocalMedia> oldList, CallbackListStringMedia callback) {
        // The cast requires a FragmentActivity; any other Activity throws ClassCastException.
        PermissionRequester.request(((FragmentActivity) activity), result -> {
            onPermissionResult(activity, oldList, callback, result);
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 可传入最大选择数和最少选择数
     * @param activity
     * @param oldList
     * @param maxCount
     * @param minCount
     * @param callback
     */
    public void startMediaUpload(Activity activity, List<LocalMedia> oldList, int maxCount, int minCount, CallbackListStringMedia callback) {
        // The reset runs first, so each call restores maxSeconds to 15 and cropRatio to 5 before
        // the new counts overwrite maxCount and minCount.
        resetConfig();
        this.maxCount = maxCount;
        this.minCount = minCount;
        pickerConfig = SelectMimeType.ofImage();
        checkAndSelect(activity, oldList, callback);
    }

    /**
     * 打开选择器
     * @param activity 供相册调用的启动上下文
     * @param oldList 上次的媒体文件集合
     * @param callback 回调，返回手机照片和视频地址
     */
    public void openPicker(Activity activity, List<LocalMedia> oldList, CallbackListStringMedia callback) {
        // A maxCount of 1 gives mode 1 (single); any other value gives mode 2, so maxCount 9
        // allows multiple selection.
        int selectionMode = maxCount == 1 ? 1 : 2;
        Logger.logInfo("当前是否是在视频小窗，是否带相机" + showCamera);
        // Videos must be 5 to maxSeconds seconds long (5 to 15 by default), at most one video may
        // be chosen, and oldList is preselected.
        MediaPicker.create(activity, pickerConfig)
                .setMaxSelectNum(maxCount)
                .setMinSelectNum(minCount)
                .setSelectionMode(selectionMode)
                .setFilterVideoMaxSecond(maxSeconds)
                .setFilterVideoMinSecond(5)
                .setImageEngine(new ImageEngine())
                .setCompressEngine(new CompressEngine())
                .setImageSpanCount(cropRatio)
                .setMaxVideoSelectNum(1)
                .setSelectedData(oldList)
                .forResult(new MediaResultListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (callback != null) {
                            List<String> list = collectPaths(result);
                            // The callback receives the resolved paths (null when nothing was
                            // picked) along with a fresh copy of the picker's list.
                            callback.onCallback(list, new ArrayList<>(result));
                        }
                    }
                });
    }

    /**
     * 解析文件媒体地址
     *
     * @param result 媒体文件列表
     * @return 地址数组
     */
    public List<String> collectPaths(List<LocalMedia> result) {
        if (result == null || result.size() == 0) {
            Logger.log(tag + "mediaList == null");
            return null;
        }
        List<String> list = new ArrayList<>();
        for (LocalMedia media : result) {
            if (media == null) {
                continue;
            }
            // Each item's path is taken in the order compressed, real, original, then cropped; an
            // item with none of these is skipped, so the list can be shorter than result.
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

    /**
     * 重置公共配置
     */
    public void resetConfig() {
        // Only these four fields are restored; pickerConfig and showCamera keep their last values.
        maxCount = 9;
        minCount = 0;
        maxSeconds = 15;
        cropRatio = 5;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }
}
