/*
 * Implements a ByteTransform that hands back the very same input array.
 */
package app.location;

public class PassthroughCodec extends ByteTransform {
    @Override
    protected final byte[] transform(byte[] input) {
        return input;
    }
}
