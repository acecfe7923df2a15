package com.jaltavel.baselibrary.callback;

/**
 * Hands back one string, such as a chosen file's path.
 */
public interface CallbackString {
    void onBack(String value);
}
