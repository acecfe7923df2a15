package mediatype;

/**
 * Stand-in for PictureSelector's SelectMimeType (see app.common.MediaPicker): what the picker
 * lists.
 */
public class SelectTypes {
    public static final int TYPE_IMAGE = 1;

    /** Images. */
    public static int defaultType() {
        return TYPE_IMAGE;
    }
}
