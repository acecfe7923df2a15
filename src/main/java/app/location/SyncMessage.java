/*
 * Declares SyncMessage as a marker interface that extends MapLifecycle without adding members.
 */
package app.location;

public interface SyncMessage extends MapLifecycle {}
