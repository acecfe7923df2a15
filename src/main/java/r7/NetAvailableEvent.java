package r7;

/**
 * Posted on the event bus when the network comes or goes.
 */
public class NetAvailableEvent {
    public final boolean available;

    public NetAvailableEvent(boolean available) {
        this.available = available;
    }
}
