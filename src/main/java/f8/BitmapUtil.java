package f8;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/** Bitmap helpers. */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** The bitmap the stream holds; null if it holds none. */
    public static Bitmap decodeStream(InputStream stream) {
        return BitmapFactory.decodeStream(stream);
    }
}
