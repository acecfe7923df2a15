package com.jaltavel.baselibrary.callback;

/** Hears one long value. */
public interface CallbackLong {
    void onBack(long value);
}
