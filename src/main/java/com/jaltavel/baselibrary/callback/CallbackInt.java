package com.jaltavel.baselibrary.callback;

/** Hands back one int result. */
public interface CallbackInt {
    void onBack(int result);
}
