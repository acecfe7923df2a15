package calling;

/**
 * The state of a call being dialled: set when the call page is about to open, cleared when a
 * dial is given up.
 */
public class CallManager {
    private static final CallManager INSTANCE = new CallManager();
    private boolean dialing;
    private long targetUserId;

    public static CallManager getInstance() {
        return INSTANCE;
    }

    public synchronized void start(long targetUserId) {
        this.dialing = true;
        this.targetUserId = targetUserId;
    }

    public synchronized boolean isDialing() {
        return dialing;
    }

    public synchronized long getTargetUserId() {
        return targetUserId;
    }

    /** Gives up the dial: no call is being set up any more. */
    public synchronized void reset() {
        dialing = false;
        targetUserId = 0;
    }
}
