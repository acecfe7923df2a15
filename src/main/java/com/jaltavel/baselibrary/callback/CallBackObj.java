package com.jaltavel.baselibrary.callback;

/**
 * A result of any type, or null when there is none.
 */
public interface CallBackObj {
    void onBack(Object obj);
}
