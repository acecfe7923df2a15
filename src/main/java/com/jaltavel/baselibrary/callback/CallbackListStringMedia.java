package com.jaltavel.baselibrary.callback;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The media a picker returned: their file paths, and the picker's own entries for them.
 */
public interface CallbackListStringMedia {
    void onCallback(List<String> pathList, List<LocalMedia> mediaList);
}
