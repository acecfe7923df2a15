package com.jaltavel.baselibrary.callback;

/** Says that something finished. */
public interface Callback {
    void callback();
}
