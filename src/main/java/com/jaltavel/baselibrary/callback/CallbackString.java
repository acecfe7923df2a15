package com.jaltavel.baselibrary.callback;

/** Hands back one string result. */
public interface CallbackString {
    void onBack(String result);
}
