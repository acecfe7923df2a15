package app.event;

/**
 * The user changed whether they are hidden from someone (the chat detail sheet).
 */
public class CloakingChangeEvent {
}
