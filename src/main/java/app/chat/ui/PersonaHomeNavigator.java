/*
 * A single shared instance opens pages from a profile. openVideoPage checks its inputs, then
 * starts the video player with the address and a start position.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.jaltavel.baselibrary.bean.TLDCVideoPageData;

import zyxd.ycm.live.ui.activity.MyVideoPlayActivity;

/** Opens the pages reached from a profile page. */
public class PersonaHomeNavigator {
    private static final PersonaHomeNavigator instance = new PersonaHomeNavigator();

    public static PersonaHomeNavigator getInstance() {
        return instance;
    }

    /** The profile's video, full screen, from its start. */
    public void openVideoPage(Activity activity, TLDCVideoPageData data) {
        // A missing activity, missing data or empty video address starts nothing here.
        if (activity == null || data == null || TextUtils.isEmpty(data.getVideoUrl())) return;
        Intent intent = new Intent(activity, MyVideoPlayActivity.class);
        // The player reads the address under the key "path" and where to begin under "position",
        // so these keys must match it.
        intent.putExtra("path", data.getVideoUrl());
        intent.putExtra("position", 0);
        activity.startActivity(intent);
    }
}
