package events;

/** Posted after a rename; the profile page reloads on its next refresh. */
public class RefreshEvent {
}
