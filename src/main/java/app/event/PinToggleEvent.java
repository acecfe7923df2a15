package app.event;

/**
 * Asks to pin the conversation with userId, or unpin it when pinned.
 */
public class PinToggleEvent {
    private final long userId;

    public PinToggleEvent(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }
}
