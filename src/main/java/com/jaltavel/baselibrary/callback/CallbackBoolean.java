package com.jaltavel.baselibrary.callback;

/**
 * A yes/no result.
 */
public interface CallbackBoolean {
    void onBack(boolean value);
}
