package event;

/** Posted before another user's dynamics are opened from the profile page. */
public class PersonaRefreshEvent {
}
