package mediamodel;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Stand-in for PictureSelector's LocalMedia under the first commit's minified name (see
 * app.common.MediaPicker): the stand-in com.luck.picture.lib.entity.LocalMedia of one picked file,
 * with the paths of its compressed and cropped copies that the app also reads.
 */
public class ShareAction extends LocalMedia {
    private String compressPath;
    private String cutPath;

    public ShareAction(LocalMedia picked) {
        super(picked);
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }
}
