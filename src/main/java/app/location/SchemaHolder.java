/*
 * Holds a full MapFieldSchema, created by reflection from its class name, next to an
 * always-present lite MapFieldSchemaLite.
 */
package app.location;

final class SchemaHolder {
    private static final MapFieldSchema fullSchema;
    private static final MapFieldSchema liteSchema;

    static {
        MapFieldSchema schema;
        try {
            // Any failure, including the class being absent, leaves the full schema null, so
            // callers of getFullSchema must handle null.
            schema = (MapFieldSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
        } catch (Exception e) {
            schema = null;
        }
        fullSchema = schema;
        liteSchema = new MapFieldSchemaLite();
    }

    static MapFieldSchema getFullSchema() {
        return fullSchema;
    }

    static MapFieldSchema getLiteSchema() {
        return liteSchema;
    }
}
