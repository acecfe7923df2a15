package app.route;

import zyxd.ycm.live.R;

/** What an intimacy level shows: its badge from level 6 on, none (0) below. */
public class PermissionChecker {

    public static int getIntimacyIcon(int level) {
        if (level >= 9) return R.mipmap.fjchangliao_lib_intimacy_icon_level_9;
        if (level == 8) return R.mipmap.fjchangliao_lib_intimacy_icon_level_8;
        if (level >= 6) return R.mipmap.fjchangliao_lib_intimacy_icon_level_6_7;
        return 0;
    }
}
