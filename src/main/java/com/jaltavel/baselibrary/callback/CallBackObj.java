package com.jaltavel.baselibrary.callback;

/** Hands one result back to the caller. */
public interface CallBackObj {
    void onBack(Object obj);
}
