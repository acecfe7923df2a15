package zyxd.ycm.live.data;

/**
 * Where a banner list is shown; BannerInitData hands each place its list (INIT only loads).
 */
public enum BannerLocation {
    INIT, FAMILY_SQUARE, DYNAMIC, SPLASH, CHAT_PAGE_AD, CHAT_PAGE_AD_FAMILY, HOME_DIALOG, HOME_TOP,
    CHAT_PAGE_TOP, MINE, HOME_INSERT, TASK_PAGE_TOP, CHAT_PAGE_AD_FAMILY2, VOICE_ROOM, VOICE_ROOM2, ROOM_POPUP
}
