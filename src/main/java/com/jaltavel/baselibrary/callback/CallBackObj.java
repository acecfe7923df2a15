package com.jaltavel.baselibrary.callback;

/** Hands back one result of any type (null when there is none). */
public interface CallBackObj {
    void onBack(Object result);
}
