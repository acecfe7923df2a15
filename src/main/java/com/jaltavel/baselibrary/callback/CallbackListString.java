package com.jaltavel.baselibrary.callback;

import java.util.List;

/** A result told as a list of strings (null when there is none). */
public interface CallbackListString {
    void onCallback(List<String> list);
}
