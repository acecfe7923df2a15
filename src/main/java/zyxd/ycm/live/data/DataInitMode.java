package zyxd.ycm.live.data;

/**
 * How DataCache is (re)loaded: INIT at login starts the signed-in user's cache afresh.
 */
public enum DataInitMode {
    INIT
}
