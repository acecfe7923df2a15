/*
 * Message metadata that keeps a default instance, an info string and an object array. It decodes a
 * flags integer from the leading chars of the info string, and the flags then answer the syntax
 * and message-set queries.
 */
package app.location;

final class RawMessageInfo implements MessageInfo {
    private final ProtoMessage defaultInstance;
    private final int flags;
    private final String info;
    private final Object[] objects;

    RawMessageInfo(ProtoMessage protoMessage, String str, Object[] objects) {
        this.defaultInstance = protoMessage;
        this.info = str;
        this.objects = objects;
        // The flags value may span several chars, each carrying 13 bits
        int value = str.charAt(0);
        // Worked example: chars 57349 and then 3 give 57349 & 8191 = 5 with shift 13. The loop
        // then stops at 3, and the value becomes 5 | (3 << 13) = 24581.
        if (value >= 55296) {
            int result = value & 8191;
            int shift = 13;
            int index = 1;
            char next;
            while (true) {
                int nextIndex = index + 1;
                next = str.charAt(index);
                if (next < 55296) {
                    break;
                }
                result |= (next & 8191) << shift;
                shift += 13;
                index = nextIndex;
            }
            // The last char is below 55296, so it is shifted in whole, without the 8191 mask.
            value = result | (next << shift);
        }
        this.flags = value;
    }

    @Override
    public Syntax getSyntax() {
        return (this.flags & 1) == 1 ? Syntax.PROTO2 : Syntax.PROTO3;
    }

    @Override
    public boolean isMessageSetWireFormat() {
        // Flag bit 2 is tested independently of bit 1, so a value of 3 means both PROTO2 and
        // message-set format.
        return (this.flags & 2) == 2;
    }

    @Override
    public ProtoMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    String getInfo() {
        return this.info;
    }

    Object[] getObjects() {
        return this.objects;
    }
}
