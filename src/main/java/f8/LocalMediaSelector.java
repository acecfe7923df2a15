package f8;

import android.app.Activity;
import android.text.TextUtils;

import com.jaltavel.baselibrary.callback.CallbackListStringMedia;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks photos or a video from the device through PictureSelector, with the earlier selection
 * shown as selected, and reports the files' paths with the picker's entries. Nothing is reported
 * when the pick is cancelled.
 */
public class LocalMediaSelector {

    /** True when the picked media are a video (pictures and videos are never mixed). */
    public boolean isVideo(List<LocalMedia> mediaList) {
        return mediaList != null && !mediaList.isEmpty() && mediaList.get(0) != null
                && PictureMimeType.isHasVideo(mediaList.get(0).getMimeType());
    }

    public void selectPhoto(Activity activity, List<LocalMedia> selected, int maxCount, int minCount, CallbackListStringMedia callback) {
        start(PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxCount).setMinSelectNum(minCount), selected, callback);
    }

    /** One video between minSeconds and maxSeconds long. */
    public void selectVideo(Activity activity, List<LocalMedia> selected, int maxSeconds, int minSeconds, CallbackListStringMedia callback) {
        start(PictureSelector.create(activity).openGallery(SelectMimeType.ofVideo()).setMaxSelectNum(1)
                .setFilterVideoMaxSecond(maxSeconds).setFilterVideoMinSecond(minSeconds), selected, callback);
    }

    /** Up to maxCount photos, or one video between minSeconds and maxSeconds long. */
    public void selectPhotoVideo(Activity activity, List<LocalMedia> selected, int maxCount, int minCount, int maxSeconds,
                                 int minSeconds, CallbackListStringMedia callback) {
        start(PictureSelector.create(activity).openGallery(SelectMimeType.ofAll()).setMaxSelectNum(maxCount)
                .setMinSelectNum(minCount).setMaxVideoSelectNum(1).setFilterVideoMaxSecond(maxSeconds)
                .setFilterVideoMinSecond(minSeconds), selected, callback);
    }

    private void start(PictureSelectionModel model, List<LocalMedia> selected, CallbackListStringMedia callback) {
        model.setSelectedData(selected).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                List<String> paths = new ArrayList<>();
                for (LocalMedia media : result) {
                    paths.add(TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath());
                }
                if (callback != null) {
                    callback.onCallback(paths, result);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
