package com.jaltavel.baselibrary.callback;

/** Hands one result back to the caller. */
public interface CallbackInt {
    void onBack(int result);
}
