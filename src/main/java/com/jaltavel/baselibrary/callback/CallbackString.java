package com.jaltavel.baselibrary.callback;

/** Hears one String value. */
public interface CallbackString {
    void onBack(String value);
}
