/*
 * Declares what the love-story upload page needs done. This covers leaving the page, counting the
 * text, watching the keyboard, and picking, showing, opening and removing photos or a video. It
 * also handles a separate marry photo with its own frame, image and back zone, and refilling the
 * form from an entry marked not passed. Compression, upload progress and failure, the uploads and
 * the final commit complete the set. Most calls take the Activity, and the rest take the views
 * they work on directly.
 */
package zyxd.ycm.live.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltavel.baselibrary.callback.CallbackBoolean;

import java.util.List;

/**
 * What the love-story upload page's manager does (LoveStoryUploadPageManager).
 */
public interface LoveStoryUploadPageImpl {
    void initBackOut(Activity activity);

    void publishLoveStory(Activity activity);

    void calculateContentCount(Activity activity);

    void setKeyBordListener(Activity activity);

    /**
     * The result is reported through the CallbackBoolean rather than returned, so callers go on
     * from there.
     */
    void compressVideo(Activity activity, CallbackBoolean cb);

    /**
     * Neither this nor uploadFailCallback receives an Activity, so what they update must be
     * reachable without one.
     */
    void updateUploadProgress(double progress);

    void updateCommitView(Activity activity);

    void uploadFailCallback(int code);

    void loadSelectPhoto(Activity activity, List<LinearLayout> photoItemList);

    void loadNotPassInfoContent(EditText etContent, TextView tvContentSize);

    void loadNotPassInfoPhotoVideo(Activity activity, LinearLayout sharePhotoItemView1, List<LinearLayout> photoItemList);

    void loadNotPassInfoMarryPhoto(Activity activity, FrameLayout llSelectMarryPhotoItem, ImageView ivMarryPhoto, LinearLayout llMarryPhotoBackZone);

    void initMarryPhoto(Activity activity);

    void initUploadPhotoVideo(Activity activity);

    void setSelectMediaListener(Activity activity, LinearLayout sharePhotoItemView, List<LinearLayout> photoItemList);

    void setSelectMarryPhotoListener(Activity activity, FrameLayout llSelectMarryPhotoItem, ImageView ivMarryPhoto, LinearLayout llMarryPhotoBackZone);

    void setOpenSelectPhotoListener(ImageView imageView, int i);

    void setOpenMarryPhotoListener(ImageView ivMarryPhoto);

    void setRemoveSelectPhotoListener(Activity activity, View ivRemove, List<LinearLayout> sharePhotoItem);

    void setRemoveMarryPhotoListener(Activity activity, FrameLayout llSelectMarryPhotoItem, ImageView ivMarryPhoto, LinearLayout llMarryPhotoBackZone);

    void uploadLovePhoto(Activity activity);

    void uploadMarryPhoto(Activity activity);

    void uploadLoveVideo(Activity activity, String videoPath);

    void commitLoveInfo(Activity activity);

    void startBackOut(Activity activity);
}
