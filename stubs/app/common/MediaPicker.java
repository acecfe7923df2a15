package app.common;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's selection model under the first commit's minified name: a thin
 * form of the stand-in com.luck.picture.lib.basic.PictureSelectionModel, which gets every setting
 * and does the picking (the newest files of the shared DCIM, Pictures and Movies folders that fit).
 * Each picked file comes back as a LocalMedia after the compress engine has run on it; a
 * cancelled pick brings no result, as the listener has no cancel.
 */
public class MediaPicker {
    private final PictureSelectionModel model;
    private CompressEngine compressEngine;

    private MediaPicker(Activity activity, int mimeType) {
        model = PictureSelector.create(activity).openGallery(mimeType);
    }

    /** The gallery for mimeType (SelectMimeType), without the crop screen. */
    public static MediaPicker create(Activity activity, int mimeType) {
        return new MediaPicker(activity, mimeType);
    }

    /** mimeType says what the gallery lists (SelectMimeType); the user picks files of that type. */
    public static MediaPicker createWithCrop(Activity activity, int mimeType, boolean isCrop) {
        // isCrop would put the picked image through the crop screen first; none runs here.
        return new MediaPicker(activity, mimeType);
    }

    /** 1 single, 2 multiple. */
    public MediaPicker setSelectionMode(int mode) {
        model.setSelectionMode(mode);
        return this;
    }

    public MediaPicker setMaxSelectNum(int max) {
        model.setMaxSelectNum(max);
        return this;
    }

    public MediaPicker setMinSelectNum(int min) {
        model.setMinSelectNum(min);
        return this;
    }

    public MediaPicker setMaxVideoSelectNum(int max) {
        model.setMaxVideoSelectNum(max);
        return this;
    }

    /** The files shown as already picked. */
    public MediaPicker setSelectedData(List<? extends LocalMedia> list) {
        model.setSelectedData(list == null ? null : new ArrayList<>(list));
        return this;
    }

    public MediaPicker setCompressEngine(CompressEngine engine) {
        compressEngine = engine;
        return this;
    }

    public MediaPicker setFilterVideoMaxSecond(int seconds) {
        model.setFilterVideoMaxSecond(seconds);
        return this;
    }

    public MediaPicker setFilterVideoMinSecond(int seconds) {
        model.setFilterVideoMinSecond(seconds);
        return this;
    }

    /** What draws the gallery's thumbnails; this stand-in shows no gallery. */
    public MediaPicker setImageEngine(ImageEngine engine) {
        return this;
    }

    /** The gallery's columns; this stand-in shows no gallery. */
    public MediaPicker setImageSpanCount(int count) {
        return this;
    }

    public void forResult(MediaResultListener<LocalMedia> listener) {
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> picked) {
                ArrayList<LocalMedia> result = new ArrayList<>();
                for (LocalMedia file : picked) {
                    if (compressEngine != null) {
                        compressEngine.compress(file);
                    }
                    result.add(file);
                }
                if (listener != null) {
                    listener.onResult(result);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
