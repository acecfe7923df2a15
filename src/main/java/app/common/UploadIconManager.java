/*
 * Runs the avatar pick flow: startIconUpload checks the activity, asks for storage permission, and
 * on a grant opens a single-image picker with compression and optional cropping. The first usable
 * path is size-checked before it reaches the callback. isCrop is passed unchanged through every
 * step to the picker, and the class keeps no state besides its log tag.
 */
package app.common;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.jaltavel.baselibrary.callback.CallbackString;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传头像
 */
public class UploadIconManager {

    private final String tag = "UploadIconManager_";

    /**
     * 初始化权限请求
     * @param activity 活动上下文
     * @param callback 选择后的回调
     * @param isCrop 是否是裁剪
     */
    private void requestStoragePermission(FragmentActivity activity, CallbackString callback, boolean isCrop) {
        PermissionRequester.request(activity, result -> {
            onPermissionResult(activity, callback, isCrop, result);
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 权限请求结果回调
     * @param activity 供相册调用的启动上下文
     * @param callback 回调，返回手机照片和视频地址
     * @param isCrop 是否是裁剪
     * @param resultEnum 权限是否同意
     */
    private void onPermissionResult(FragmentActivity activity, CallbackString callback, boolean isCrop, int resultEnum) {
        // Only the code 1 continues; any other code ends the flow silently.
        if (resultEnum == 1) {
            selectIcon(activity, callback, isCrop);
        }
    }

    /**
     * 启动头像选择和自动裁剪
     * @param activity 供相册调用的启动上下文
     * @param callback 回调，返回头像地址
     */
    private void selectIcon(Activity activity, CallbackString callback, boolean isCrop) {
        // Selection mode 1 together with a maximum of 1 limits the pick to one image, which goes
        // through CompressEngine before the result arrives.
        MediaPicker.createWithCrop(activity, SelectMimeType.ofImage(), isCrop)
                .setSelectionMode(1)
                .setMaxSelectNum(1)
                .setCompressEngine(new CompressEngine())
                .forResult(new MediaResultListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path;
                        // When callback is null, nothing is resolved, logged or checked.
                        if (callback != null) {
                            path = pickIconPath(result);
                            Logger.log(tag + "选中的头像结果：" + path);
                            double size = FileUtils.getFileSize(path, 2);
                            Logger.logInfo(tag + "上传相册信息啊 图片压缩成功,size:" + size);
                            Logger.logInfo(tag + "上传相册信息啊 图片压缩成功,path:" + path);
                            // Files whose FileUtils.getFileSize(path, 2) value exceeds 500 are
                            // rejected with a toast, and the callback is never called for them.
                            if (size > 500) {
                                ToastUtil.show("文件过大，换一个试试哦");
                                return;
                            }
                            callback.onBack(path);
                        }
                    }
                });
    }

    /**
     * 解析头像地址
     * @param result 头像文件列表
     * @return 头像地址
     */
    private String pickIconPath(List<LocalMedia> result) {
        // Null is returned for an empty result and also when no item has any path.
        if (result == null || result.size() == 0) {
            Logger.log(tag + "mediaList == null");
            return null;
        }
        // The first non-null item with a path wins, tried in the order compressed, real, original,
        // then cropped; any later items are ignored.
        for (LocalMedia media : result) {
            if (media == null) {
                continue;
            }
            String compressPath = media.getCompressPath();
            if (!TextUtils.isEmpty(compressPath)) {
                Logger.log(tag + "CompressPath=" + compressPath);
                return compressPath;
            } else {
                String realPath = media.getRealPath();
                if (!TextUtils.isEmpty(realPath)) {
                    Logger.log(tag + "RealPath=" + realPath);
                    return realPath;
                } else {
                    String path = media.getPath();
                    if (!TextUtils.isEmpty(path)) {
                        Logger.log(tag + "Path=" + path);
                        return path;
                    } else {
                        String cutPath = media.getCutPath();
                        if (!TextUtils.isEmpty(cutPath)) {
                            Logger.log(tag + "CutPath=" + cutPath);
                            return cutPath;
                        }
                    }
                }
            }
        }
        Logger.log(tag + "Result=null");
        return null;
    }

    /**
     * 启动头像上传流程
     * @param activity
     * @param callback
     * @param isCrop 是否裁剪， true: 裁剪
     */
    public void startIconUpload(Activity activity, CallbackString callback, boolean isCrop) {
        // A null or finishing activity ends the flow before any permission prompt.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The cast requires a FragmentActivity; any other Activity throws ClassCastException.
        requestStoragePermission((FragmentActivity) activity, callback, isCrop);
    }
}
