package app.live.utils;

/**
 * Hears the two buttons of a close/confirm dialog: exitLiveRoom the confirm, openLiveRed the other.
 */
public interface LiveRoomListener {
    void openLiveRed();

    void exitLiveRoom();
}
