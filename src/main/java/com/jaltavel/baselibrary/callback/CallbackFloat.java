package com.jaltavel.baselibrary.callback;

/**
 * A float result, such as the progress of a long task.
 */
public interface CallbackFloat {
    void onBack(float value);
}
