package app.live.utils;

import zyxd.ycm.live.ui.activity.EditLabelActivity;

/** Opens pages that need no arguments. */
public class PageLauncher {

    /** The page where the own tags are picked. */
    public static void launchEditLabelActivity() {
        ActivityUtils.startActivity(null, EditLabelActivity.class);
    }
}
