package events;

/** Posted when gift sending is refused; the profile page shows the tips dialog on resume. */
public class GiftOpenEvent {
}
