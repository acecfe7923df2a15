package com.jaltavel.baselibrary.callback;

/**
 * A tap told apart from a double tap (DoubleClickListener).
 */
public interface CallbackClick {
    void onSingleClick();

    void onDoubleClick();
}
