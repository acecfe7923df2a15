package common;

import java.io.File;

import app.common.AppContext;

/**
 * The app's folders for files it makes, under its own files directory.
 */
public class FilePathHelper {
    public enum PathType {
        images
    }

    private static final FilePathHelper instance = new FilePathHelper();

    public static FilePathHelper getInstance() {
        return instance;
    }

    /** The folder for type, made if it is not there yet. */
    public String getPath(PathType type) {
        File dir = new File(AppContext.getContext().getFilesDir(), type.name());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
