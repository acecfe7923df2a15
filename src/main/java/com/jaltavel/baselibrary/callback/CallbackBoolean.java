package com.jaltavel.baselibrary.callback;

/**
 * Hands back one yes or no, such as whether the user agreed.
 */
public interface CallbackBoolean {
    void onBack(boolean value);
}
