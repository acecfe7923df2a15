package com.jaltavel.baselibrary.callback;

/** Tells the caller that something it waits for has happened. */
public interface Callback {
    void callback();
}
