package com.jaltavel.baselibrary.callback;

/** Hears one Object value. */
public interface CallBackObj {
    void onBack(Object data);
}
