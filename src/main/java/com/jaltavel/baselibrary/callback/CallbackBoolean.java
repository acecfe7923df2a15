package com.jaltavel.baselibrary.callback;

/** Hands one result back to the caller. */
public interface CallbackBoolean {
    void onBack(boolean state);
}
