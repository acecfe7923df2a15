package app.common;

/**
 * Stand-in for the app's image engine plugged into PictureSelector (see MediaPicker), which draws
 * the gallery's thumbnails; the stand-in picker shows no gallery, so it has nothing to draw.
 */
public class ImageEngine {
}
