package zyxd.ycm.live.data;

/**
 * Opens the signed-in user's data at login: the user id it is for, after which done runs.
 */
public class DataStoreManager {
    private static final DataStoreManager instance = new DataStoreManager();
    private long userId;

    public static DataStoreManager getInstance() {
        return instance;
    }

    public synchronized void init(Runnable done) {
        userId = UserDataStore.INSTANCE.getMUserId();
        if (done != null) done.run();
    }

    public synchronized long getUserId() {
        return userId;
    }
}
