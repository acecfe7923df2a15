package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;

/** Drawing and measuring helpers for custom views (only the members the build calls). */
public final class FileUtils {
    private FileUtils() {
    }

    /** Height of one line of text in this paint: descent minus ascent. */
    public static float getTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    /** A String.format pattern for a number with this many decimals: 0 gives "%.0f", 2 "%.2f". */
    public static String buildFormatPattern(int precision) {
        return "%." + precision + "f";
    }

    /** The size a measure spec allows: its own size when exact, at most defaultSize when capped, else defaultSize. */
    public static int resolveMeasureSpec(int measureSpec, int defaultSize) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            return size;
        }
        if (mode == View.MeasureSpec.AT_MOST) {
            return Math.min(defaultSize, size);
        }
        return defaultSize;
    }

    /**
     * Size of the file at path in unit 1 bytes, 2 KB, 3 MB, 4 GB (1024-based); 0 for a missing
     * file or a null path.
     */
    public static double getFileSize(String path, int unit) {
        long bytes = path == null ? 0 : new java.io.File(path).length();
        switch (unit) {
            case 2: return bytes / 1024.0;
            case 3: return bytes / (1024.0 * 1024);
            case 4: return bytes / (1024.0 * 1024 * 1024);
            default: return bytes;
        }
    }

    /**
     * The image in base64Data, which may carry a data-URL prefix ("data:image/png;base64,...");
     * null when it is not base64 or holds no image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        if (base64Data == null) {
            return null;
        }
        int comma = base64Data.indexOf(',');
        String data = base64Data.startsWith("data:") && comma >= 0 ? base64Data.substring(comma + 1) : base64Data;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The bitmap as JPEG bytes at full quality. */
    public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
