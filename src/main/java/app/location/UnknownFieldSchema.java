/*
 * Abstract contract for reading, merging, sizing, writing and freezing a message's unknown fields,
 * where T is the fields container and B is a builder for it.
 */
package app.location;

import java.io.IOException;

abstract class UnknownFieldSchema<T, B> {
    abstract void addVarint(B builder, int fieldNumber, long value);

    abstract void discardUnknownFields(Object message);

    abstract T getFields(Object message);

    abstract void makeImmutable(Object message);

    abstract int getSerializedSize(T fields);

    /**
     * Size counterpart of writeAsMessageSetTo; MessageSchema.getSerializedSize adds extension
     * sizes to this value.
     */
    abstract int getSerializedSizeAsMessageSet(T fields);

    abstract T mergeFields(T fields, T other);

    abstract B newBuilder();

    abstract void setFields(Object message, T fields);

    abstract void setFromBuilder(Object message, B builder);

    abstract void writeAsMessageSetTo(T fields, CodedOutputStream writer) throws IOException;

    abstract void writeFieldsTo(T fields, CodedOutputStream writer) throws IOException;

    UnknownFieldSchema() {
    }
}
