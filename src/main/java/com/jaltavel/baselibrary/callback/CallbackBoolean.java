package com.jaltavel.baselibrary.callback;

/** A result told as one boolean. */
public interface CallbackBoolean {
    void onBack(boolean value);
}
