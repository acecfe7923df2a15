package app.common;

import android.graphics.Paint;
import android.view.View;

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
}
