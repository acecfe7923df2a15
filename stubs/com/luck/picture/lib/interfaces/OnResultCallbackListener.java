package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

/**
 * Stands in for PictureSelector's OnResultCallbackListener (not served here): what was picked,
 * or that nothing was.
 */
public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
