/*
 * Uploads a list of images one at a time and then publishes a dynamic post that carries the
 * collected image keys, reporting the result through a CallbackIntString. The fields uploadedKeys,
 * currentIndex and callback hold the state of one run: startUpload resets them, and uploadNext
 * moves the index forward. Every branch (empty entry, remote URL, compression failure, upload
 * success or failure) calls uploadNext again, so the chain reaches submitDynamic once the index
 * passes the list end. An instance therefore serves one run at a time, since a second startUpload
 * resets the shared fields. The three list helpers at the end read or set the isChose flag on
 * TLDCSendRemind entries.
 */
package app.ui;

import app.upload.UploadListener;

import app.common.AppConfig;
import app.common.AppContext;
import app.common.AppUtils;
import app.common.Logger;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.URLUtil;

import api.ApiCallback;
import api.CommentApi;

import com.jaltavel.baselibrary.bean.TLDCSendRemind;
import com.jaltavel.baselibrary.utils.http.CallbackIntString;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import app.live.utils.ActivityUtils;
import app.live.utils.UploadManager;
import zyxd.ycm.live.data.UserDataStore;

/**
 * 动态图片上传助手。
 */
public class DynamicImageUploader {

    /**
     * Semicolon-joined keys gathered so far in this run; an empty value at submit time means
     * nothing is published.
     */
    private String uploadedKeys;
    /**
     * Starts at -1 because uploadNext increments before reading, so the first image read is index
     * 0.
     */
    private int currentIndex = -1;
    /**
     * Receives 0 when no key was gathered, 200 on publish success, or the API error code and
     * message on failure.
     */
    private CallbackIntString callback;

    /** 串行上传图片；完成后调用 {@link #submitDynamic(String, List, int, String, int, List)} */
    public void startUpload(List<String> imgUrls, String content,
                            List<Long> peerId, int topicId, String topicName,
                            int user, List<Long> adadInfo,
                            CallbackIntString cb) {
        // Resetting here lets one instance be reused for a new run, starting again from the first
        // image with no keys carried over.
        currentIndex = -1;
        uploadedKeys = "";
        callback = cb;
        // The whole chain runs inside runWithActivity, and that Activity is passed to compression
        // and upload at every step.
        AppContext.runWithActivity(activity -> uploadNext(activity, imgUrls, content, peerId, topicId, topicName, user, adadInfo));
    }

    private void uploadNext(Activity activity, List<String> imgUrls, String content,
                            List<Long> peerId, int topicId, String topicName,
                            int user, List<Long> adadInfo) {
        // Example with two URLs: calls run with index 0 and 1, then index 2 >= 2 triggers submit.
        // For an empty list, the first call already has 0 >= 0 and submits with no keys.
        currentIndex++;
        if (currentIndex >= imgUrls.size()) {
            submitDynamic(content, peerId, topicId, topicName, user, adadInfo);
            return;
        }
        String imgUrl = imgUrls.get(currentIndex);
        // Null or empty entries are skipped without a log line and add no key.
        if (TextUtils.isEmpty(imgUrl)) {
            uploadNext(activity, imgUrls, content, peerId, topicId, topicName, user, adadInfo);
            return;
        }
        // Remote images are not uploaded again; their key is derived from the URL instead.
        if (URLUtil.isNetworkUrl(imgUrl)) {
            // 已经是远端图片：直接加入待提交 Key 列表
            String key = extractKey(imgUrl);
            if (!TextUtils.isEmpty(key)) {
                appendKey(key);
            } else {
                // The image is dropped, but the chain still continues to the next entry.
                Logger.log("上传动态图片 跳过网络图但未能解析key：" + imgUrl);
            }
            uploadNext(activity, imgUrls, content, peerId, topicId, topicName, user, adadInfo);
            return;
        }
        // Local paths are compressed asynchronously, and the chain resumes in onImageCompressed
        // with the resulting file, which may be null.
        ActivityUtils.compressImage(activity, imgUrl,
                file -> onImageCompressed(activity, imgUrls, content, peerId, topicId, topicName, user, adadInfo, file));
    }

    /**
     * 拼接 Key（分号分隔）。
     *
     * @param key 待提交的图片 Key
     */
    private void appendKey(String key) {
        // The first key is stored alone so there is no leading separator: adding "a" then "b"
        // gives "a;b".
        if (TextUtils.isEmpty(uploadedKeys)) {
            uploadedKeys = key;
        } else {
            uploadedKeys = uploadedKeys + ";" + key;
        }
    }

    /**
     * 从图片 URL 抽取 key。
     * 若解析失败将返回 null，调用方应记录日志。
     */
    private String extractKey(String fullUrl) {
        // Returns null for empty input; uploadNext logs and skips in that case.
        if (TextUtils.isEmpty(fullUrl)) {
            return null;
        }
        String basePath = AppConfig.INSTANCE.getMOssPath();
        if (!TextUtils.isEmpty(basePath)) {
            // A trailing slash is added so the prefix match ends at a path boundary and the key
            // has no leading slash. Example: base B and URL B/x/1.png?s=1 give x/1.png.
            String normalized = basePath.endsWith("/") ? basePath : basePath + "/";
            if (fullUrl.startsWith(normalized)) {
                String key = fullUrl.substring(normalized.length());
                // The query string is cut off so signed or versioned URLs map to the bare key.
                int cutIndex = key.indexOf('?');
                if (cutIndex >= 0) {
                    key = key.substring(0, cutIndex);
                }
                return key;
            }
        }
        // Fallback for URLs outside the configured base: the URI path with its leading slash
        // removed. URI.getPath never contains the query, so the '?' cut only guards. URI.create
        // throws on malformed input, which is caught below.
        try {
            java.net.URI uri = java.net.URI.create(fullUrl);
            String path = uri.getPath();
            if (!TextUtils.isEmpty(path)) {
                if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                int cutIndex = path.indexOf('?');
                if (cutIndex >= 0) {
                    path = path.substring(0, cutIndex);
                }
                return path;
            }
        } catch (Exception ignored) {
            // 无法解析，交由调用方处理
        }
        // Reached when the path is empty or parsing failed.
        return null;
    }

    private void onImageCompressed(Activity activity, List<String> imgUrls, String content,
                                   List<Long> peerId, int topicId, String topicName,
                                   int user, List<Long> adadInfo, File compressedFile) {
        handleCompressed(activity, imgUrls, content, compressedFile, peerId, topicId, topicName, user, adadInfo);
    }

    private void handleCompressed(Activity activity, List<String> imgUrls, String content,
                                  File compressedFile, List<Long> peerId, int topicId,
                                  String topicName, int user, List<Long> adadInfo) {
        // A compression failure does not abort the run; this image is dropped and the next one is
        // processed.
        if (compressedFile == null) {
            Logger.log("上传动态图片 压缩失败：file null");
            uploadNext(activity, imgUrls, content, peerId, topicId, topicName, user, adadInfo);
            return;
        }
        String compressedPath = compressedFile.getAbsolutePath();
        if (TextUtils.isEmpty(compressedPath)) {
            Logger.log("上传动态图片 压缩失败 path null");
            uploadNext(activity, imgUrls, content, peerId, topicId, topicName, user, adadInfo);
            return;
        }
        uploadImage(activity, imgUrls, compressedPath, content, peerId, topicId, topicName, user, adadInfo);
    }

    private void uploadImage(Activity activity, List<String> imgUrls, String localPath,
                             String content, List<Long> peerId, int topicId, String topicName,
                             int user, List<Long> adadInfo) {
        // The file name comes from the current millisecond. The key appended on success is built
        // from the same folder, the user id and this name, so both places must change together.
        String fileName = System.currentTimeMillis() + ".png";
        UploadListener listener = new UploadListener() {
            @Override
            public void uploadProgress(long current, long total) {
                // 进度暂未上抛
            }

            @Override
            public void uploadSuccess(String url, int uCount) {
                // The key is appended before moving on, so key order follows list order among the
                // images that succeeded.
                Logger.log("上传动态图片 上传阿里云成功：" + fileName);
                String key = "client/dynamic/img/" + UserDataStore.INSTANCE.getMUserId() + "_";
                appendKey(key + fileName);
                uploadNext(activity, imgUrls, content, peerId, topicId, topicName, user, adadInfo);
            }

            @Override
            public void uploadFail(String errMsg) {
                // A failed upload only loses this image; the post is still published with the
                // remaining keys.
                Logger.log("上传动态图片 上传阿里云失败：" + fileName);
                uploadNext(activity, imgUrls, content, peerId, topicId, topicName, user, adadInfo);
            }
        };
        UploadManager.INSTANCE.upload("client/dynamic/img/", fileName,
                localPath, 1, listener, activity, UserDataStore.INSTANCE.getMUserId());
    }

    private void submitDynamic(String content, List<Long> peerId, int topicId,
                               String topicName, int user, List<Long> adadInfo) {
        // When every image was skipped or failed, or the list was empty, no API call is made and
        // the callback gets code 0.
        if (TextUtils.isEmpty(uploadedKeys)) {
            if (callback != null) {
                callback.onCallback(0, "");
            }
            return;
        }
        CommentApi.publishDynamic(UserDataStore.INSTANCE.getMUserId(), content, uploadedKeys,
                null, peerId, topicId, topicName, user, adadInfo,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object data, String msg, int code, int reqCode) {
                        // The callback reports 200 regardless of the code value received here.
                        super.onSuccess(data, msg, code, reqCode);
                        if (callback != null) {
                            callback.onCallback(200, "");
                        }
                    }

                    @Override
                    public void onFail(String msg, int errCode, int reqCode) {
                        super.onFail(msg, errCode, reqCode);
                        if (callback != null) {
                            // The API's own error code and message are passed through unchanged.
                            callback.onCallback(errCode, msg);
                        }
                    }
                });
    }

    /**
     * Collects getA() of every entry whose isChose() is true, in list order. A null or empty input
     * gives a new empty list, never null.
     */
    public ArrayList<Long> getChosenIds(List<TLDCSendRemind> sendRemindUserBean) {
        ArrayList<Long> userIds = new ArrayList<>();
        if (sendRemindUserBean != null && sendRemindUserBean.size() > 0) {
            for (int i = 0; i < sendRemindUserBean.size(); i++) {
                if (sendRemindUserBean.get(i).isChose()) {
                    userIds.add(sendRemindUserBean.get(i).getA());
                }
            }
        }
        return userIds;
    }

    /**
     * Same filter as getChosenIds, but returns the entry objects themselves, so later changes to
     * them affect the caller's list too.
     */
    public List<TLDCSendRemind> getChosenUsers(List<TLDCSendRemind> sendRemindUserBean) {
        Logger.debug("传进来的用户列表= " + sendRemindUserBean);
        List<TLDCSendRemind> userList = new ArrayList<>();
        if (sendRemindUserBean != null && sendRemindUserBean.size() > 0) {
            for (int i = 0; i < sendRemindUserBean.size(); i++) {
                if (sendRemindUserBean.get(i).isChose()) {
                    userList.add(sendRemindUserBean.get(i));
                }
            }
        }
        return userList;
    }

    /**
     * Both arguments must be non-null, because their sizes are read for logging before any check.
     * The entries are changed in place and the same list is returned; only an empty input returns
     * a new empty list.
     */
    public List<TLDCSendRemind> updateChosenState(List<TLDCSendRemind> sendRemindUserBean, List<Long> userIds) {
        Logger.debug("传进来的--用户列表= " + sendRemindUserBean.size());
        Logger.debug("传进来的--选中列表= " + userIds.size() + "__" + userIds);

        List<TLDCSendRemind> userList = new ArrayList<>();
        if (sendRemindUserBean.size() <= 0) {
            return userList;
        }
        // An empty id list clears the flag on every entry.
        if (userIds.size() <= 0) {
            for (int u = 0; u < sendRemindUserBean.size(); u++) {
                sendRemindUserBean.get(u).setChose(false);
            }
            return sendRemindUserBean;
        }
        // Each entry is first unset, then set if getA() matches any id. Example: entries with getA
        // 1, 2 and 3 and ids [2] leave only the second entry chosen.
        for (int u = 0; u < sendRemindUserBean.size(); u++) {
            // 同步选中状态
            sendRemindUserBean.get(u).setChose(false);
            for (int i = 0; i < userIds.size(); i++) {
                if (sendRemindUserBean.get(u).getA() == userIds.get(i)) {
                    sendRemindUserBean.get(u).setChose(true);
                }
            }
        }
        Logger.debug("传进来的--最终列表值= " + sendRemindUserBean.size());
        return sendRemindUserBean;
    }
}
