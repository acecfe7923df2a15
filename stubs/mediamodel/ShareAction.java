package mediamodel;

/**
 * Stand-in for PictureSelector's LocalMedia (the picker library, see app.common.MediaPicker): one
 * picked file with the paths the app reads.
 */
public class ShareAction {
    private String path;
    private String realPath;
    private String compressPath;
    private String cutPath;

    public ShareAction(String path) {
        this.path = path;
        this.realPath = path;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The file's type by its name, e.g. "image/png" or "video/mp4"; null when unknown. */
    public String getMimeType() {
        return java.net.URLConnection.guessContentTypeFromName(path);
    }

    public String getCutPath() {
        return cutPath;
    }
}
