package app.common;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Stand-in for the app's image compress engine plugged into PictureSelector (see MediaPicker). It
 * hands each picked file on as its own compressed copy, so the size the app checks is the file's.
 */
public class CompressEngine {
    public void compress(LocalMedia media) {
        media.setCompressPath(media.getPath());
    }
}
