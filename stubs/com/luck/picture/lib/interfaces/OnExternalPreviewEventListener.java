package com.luck.picture.lib.interfaces;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Stands in for PictureSelector's OnExternalPreviewEventListener (not served here): what the user
 * does to a picture in the preview, deleting it or a long press on it (true when the app took the
 * long press).
 */
public interface OnExternalPreviewEventListener {
    void onPreviewDelete(int position);

    boolean onLongPressDownload(Context context, LocalMedia media);
}
