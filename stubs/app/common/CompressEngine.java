package app.common;

import mediamodel.ShareAction;

/**
 * Stand-in for the app's image compress engine plugged into PictureSelector (see MediaPicker). It
 * hands each picked file on as its own compressed copy, so the size the app checks is the file's.
 */
public class CompressEngine {
    public void compress(ShareAction media) {
        media.setCompressPath(media.getPath());
    }
}
