/*
 * Unlike the library's preview screen, which pages through the whole list, this stub shows only
 * the item at position and offers no delete: isDisplayDelete is ignored and onPreviewDelete is
 * never called.
 */
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;

/**
 * Stands in for PictureSelector's preview (not served here): shows the picture at position
 * full-screen over the page; a tap closes it, a long press goes to the external preview listener.
 */
public final class PictureSelectionPreviewModel {
    private final Activity activity;
    private OnExternalPreviewEventListener eventListener;

    PictureSelectionPreviewModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionPreviewModel setExternalPreviewEventListener(OnExternalPreviewEventListener listener) {
        eventListener = listener;
        return this;
    }

    public void startActivityPreview(int position, boolean isDisplayDelete, ArrayList<LocalMedia> source) {
        if (activity == null || activity.isFinishing() || source == null || position < 0 || position >= source.size()) {
            return;
        }
        LocalMedia media = source.get(position);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dialog.dismiss());
        image.setOnLongClickListener(v -> eventListener != null && eventListener.onLongPressDownload(activity, media));
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        Glide.with(activity).load(media.getRealPath() != null ? media.getRealPath() : media.getPath()).into(image);
        dialog.show();
    }
}
