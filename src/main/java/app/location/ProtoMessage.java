/*
 * Contract for a serializable message, covering its size, byte-string and stream output, and
 * cloneable builders.
 */
package app.location;

import java.io.IOException;

public interface ProtoMessage extends MessageView {

    public interface Builder extends MessageView, Cloneable {
    }

    ByteString toByteString();

    int getSerializedSize();

    Builder newBuilderForType();

    Builder toBuilder();

    void writeTo(CodedOutput codedOutput) throws IOException;
}
