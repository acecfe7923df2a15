package app.location;

import java.io.IOException;

interface MessageSchema2<T> {
    /**
     * Returns whether two messages of this type are equal.
     */
    boolean equals2(T first, T second);

    /**
     * Returns the hash code of the given message.
     */
    int hashCode(T message);

    /**
     * Merges serialized protobuf field data into the given message.
     *
     * @param message  Target of the merge.
     * @param data     Contains the serialized source message.
     * @param position Offset into {@code data} where the message begins.
     * @param limit    Offset into {@code data} where the message ends.
     * @param state    State used while decoding.
     */
    void mergeFrom(
            T message,
            byte[] data,
            int position,
            int limit,
            ParseState state)
            throws IOException;

    /**
     * Updates the target object such that it matches the contents of the source
     * object.
     */
    void mergeFrom(T target, T source);

    /** Creates a new instance of the message type described by this schema. */
    T newInstance();

    /** Writes the fields of the given message to the output. */
    void writeTo(T message, CodedOutputStream output) throws IOException;

    /** Gets the serialized size of the given message. */
    int getSerializedSize(T message);

    /**
     * Makes the given message immutable.
     */
    void makeImmutable(T message);

    /**
     * Checks that all required fields in the given message are set.
     */
    boolean isInitialized(T message);
}
