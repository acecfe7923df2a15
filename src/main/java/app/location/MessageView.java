/*
 * Minimal message contract: an initialization check plus the type's default instance.
 */
package app.location;

public interface MessageView {
    boolean isInitialized();

    ProtoMessage getDefaultInstanceForType();
}
