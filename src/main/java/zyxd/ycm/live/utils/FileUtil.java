package zyxd.ycm.live.utils;

import java.io.File;

/**
 * File sizes.
 */
public class FileUtil {
    private static final int SIZETYPE_B = 1;
    private static final int SIZETYPE_KB = 2;
    private static final int SIZETYPE_MB = 3;
    private static final int SIZETYPE_GB = 4;

    /**
     * The size of the file at path, or of everything under the folder at path, in the unit
     * sizeType names (SIZETYPE_B ... SIZETYPE_GB); 0 when there is nothing there (a URL, say).
     */
    public static double getFileOrFilesSize(String path, int sizeType) {
        if (path == null) {
            return 0;
        }
        long bytes = sizeOf(new File(path));
        switch (sizeType) {
            case SIZETYPE_KB:
                return bytes / 1024d;
            case SIZETYPE_MB:
                return bytes / 1048576d;
            case SIZETYPE_GB:
                return bytes / 1073741824d;
            default:
                return bytes;
        }
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
