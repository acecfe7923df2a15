package com.luck.picture.lib.basic;

import android.app.Activity;

/**
 * Stands in for PictureSelector (io.github.lucksiege:pictureselector, which no registry here
 * serves). The gallery it offers is the device's shared DCIM, Pictures and Movies folders; its
 * "user" picks the newest files that fit the request (see PictureSelectionModel).
 */
public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(activity, selectMimeType);
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(activity);
    }
}
