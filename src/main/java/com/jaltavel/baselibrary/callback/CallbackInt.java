package com.jaltavel.baselibrary.callback;

/** A result told as one int. */
public interface CallbackInt {
    void onBack(int value);
}
