package com.jaltavel.baselibrary.callback;

/**
 * Hands back one int: a choice, a position, a result code.
 */
public interface CallbackInt {
    void onBack(int value);
}
