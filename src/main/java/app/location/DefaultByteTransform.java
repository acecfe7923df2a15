/*
 * ByteTransform step whose transform compresses the bytes with StringCodec.compress; the second
 * constructor passes another transform to the base.
 */
package app.location;

public final class DefaultByteTransform extends ByteTransform {
    public DefaultByteTransform() {
    }

    @Override
    protected final byte[] transform(byte[] data) {
        return StringCodec.compress(data);
    }

    public DefaultByteTransform(ByteTransform wrapped) {
        super(wrapped);
    }
}
