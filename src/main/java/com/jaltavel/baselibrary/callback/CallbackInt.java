package com.jaltavel.baselibrary.callback;

/**
 * An int result, such as a progress percent.
 */
public interface CallbackInt {
    void onBack(int value);
}
