package com.jaltavel.baselibrary.callback;

/** Hears one int value. */
public interface CallbackInt {
    void onBack(int value);
}
