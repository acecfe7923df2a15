package app.common;

import java.util.ArrayList;

/**
 * Stand-in for PictureSelector's OnResultCallbackListener under the first commit's minified name
 * (see MediaPicker): the files picked.
 */
public interface MediaResultListener<T> {
    void onResult(ArrayList<T> result);
}
