package je;

/**
 * Posted on the event bus on every connectivity report, changed or not.
 */
public class NetStateEvent {
    public final boolean available;

    public NetStateEvent(boolean available) {
        this.available = available;
    }
}
