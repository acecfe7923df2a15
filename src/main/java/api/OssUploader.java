package api;

import android.app.Activity;
import android.text.TextUtils;

import com.jaltavel.baselibrary.callback.CallbackString;

import app.common.AppContext;

/**
 * The file store's addresses: the host a bucket's files are read from, ending in "/".
 */
public class OssUploader {
    private static final OssUploader instance = new OssUploader();

    public static OssUploader getInstance() {
        return instance;
    }

    /** Hands the bucket's host to callback on the main thread; "" when there is no bucket. */
    public void getBucketHost(Activity activity, String bucket, CallbackString callback) {
        String host = TextUtils.isEmpty(bucket) ? "" : (bucket.endsWith("/") ? bucket : bucket + "/");
        AppContext.mainHandler.post(() -> callback.onBack(host));
    }
}
