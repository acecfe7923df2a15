/*
 * Looks up com.google.protobuf.ExtensionRegistry once at class load; extensionRegistryClass stays
 * null when that class cannot be loaded.
 */
package app.location;

final class OptionalExtensionRegistry {
    static final Class<?> extensionRegistryClass;

    static {
        Class<?> registryClass = null;
        try {
            registryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
        }
        extensionRegistryClass = registryClass;
    }
}
