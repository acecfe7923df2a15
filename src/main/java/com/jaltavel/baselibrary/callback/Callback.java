package com.jaltavel.baselibrary.callback;

/** Hears that something finished; carries no value. */
public interface Callback {
    void callback();
}
