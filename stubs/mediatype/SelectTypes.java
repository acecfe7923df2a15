package mediatype;

/**
 * Stand-in for PictureSelector's SelectMimeType (see app.common.MediaPicker): what the picker
 * lists.
 */
public class SelectTypes {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;

    /** Images and videos, as a post takes. */
    public static int forDynamic() {
        return TYPE_ALL;
    }

    /** Images. */
    public static int defaultType() {
        return TYPE_IMAGE;
    }
}
