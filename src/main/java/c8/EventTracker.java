package c8;

import app.common.Logger;

/** Records click events by name. No analytics service runs here, so an event goes to the log. */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(String event) {
        Logger.debug("统计事件：" + event);
    }
}
