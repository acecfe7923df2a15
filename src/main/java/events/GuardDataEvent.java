package events;

/** Posted when guard data changed; type 0 refreshes the profile page. */
public class GuardDataEvent {
    private final int type;

    public GuardDataEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
