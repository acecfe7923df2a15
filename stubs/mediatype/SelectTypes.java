package mediatype;

import com.luck.picture.lib.config.SelectMimeType;

/**
 * Stand-in for PictureSelector's SelectMimeType under the first commit's minified name (see
 * app.common.MediaPicker): what the picker lists, as the stand-in
 * com.luck.picture.lib.config.SelectMimeType gives it.
 */
public class SelectTypes {
    /** Images and videos, as a post takes. */
    public static int forDynamic() {
        return SelectMimeType.ofAll();
    }

    /** Images. */
    public static int defaultType() {
        return SelectMimeType.ofImage();
    }
}
