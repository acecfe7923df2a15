/*
 * Interface that adds no members to what MapLifecycle declares.
 */
package app.location;

public interface MessageMarker extends MapLifecycle {
}
