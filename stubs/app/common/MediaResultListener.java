package app.common;

import java.util.ArrayList;

/**
 * Stand-in for PictureSelector's OnResultCallbackListener (see MediaPicker): the files picked.
 */
public interface MediaResultListener<T> {
    void onResult(ArrayList<T> result);
}
