package com.luck.picture.lib.basic;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Stands in for PictureSelector's preview (not served here): shows the picture at position
 * full-screen over the page; a tap closes it.
 */
public final class PictureSelectionPreviewModel {
    private final Activity activity;

    PictureSelectionPreviewModel(Activity activity) {
        this.activity = activity;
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
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        Glide.with(activity).load(media.getRealPath() != null ? media.getRealPath() : media.getPath()).into(image);
        dialog.show();
    }
}
