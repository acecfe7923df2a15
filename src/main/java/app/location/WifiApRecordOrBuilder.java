/*
 * Marker interface that adds no members beyond MapLifecycle.
 */
package app.location;

public abstract interface WifiApRecordOrBuilder extends
                                          MapLifecycle {
}
