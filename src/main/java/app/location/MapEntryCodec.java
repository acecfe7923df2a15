/*
 * Gives extension handling access to an extendable message's FieldSet: getMessageInfo returns the
 * stored set, getMessageFor its mutable form, and clearMessage makes it immutable. Lookups by
 * field number go to Bootstrap.getExtension.
 */
package app.location;

import java.io.IOException;
import java.util.Map;

/**
 * Extension handling for extendable messages that keep their extension fields in a {@link FieldSet}.
 */
final class MapEntryCodec extends ExtensionSchema<GeneratedMessage.ExtensionDescriptor> {

    @Override
    int getTag(final Map.Entry<?, ?> entry) {
        // Casts the key and rejects null through getClass(); every other entry yields tag 0.
        final GeneratedMessage.ExtensionDescriptor descriptor = (GeneratedMessage.ExtensionDescriptor) entry.getKey();
        descriptor.getClass();
        return 0;
    }

    @Override
    FieldSet<GeneratedMessage.ExtensionDescriptor> getMessageInfo(final Object notFromMe) {
        // Unchecked cast, so a non-extendable object throws ClassCastException; isMessageType is
        // the test for that type.
        return ((GeneratedMessage.ExtendableMessage) notFromMe).extensions;
    }

    @Override
    Object getField(final Bootstrap inBootstrap, final ProtoMessage notFromMe, final int fieldNumber) {
        return inBootstrap.getExtension(notFromMe, fieldNumber);
    }

    @Override
    void writeEntry(final CodedOutputStream writer, final Map.Entry<?, ?> entry) throws IOException {
        final GeneratedMessage.ExtensionDescriptor descriptor = (GeneratedMessage.ExtensionDescriptor) entry.getKey();
        descriptor.getClass();
        // extension entries cannot be written here; every call fails
        throw new NullPointerException();
    }

    @Override
    boolean isMessageType(final ProtoMessage inMessage) {
        return inMessage instanceof GeneratedMessage.ExtendableMessage;
    }

    @Override
    FieldSet<GeneratedMessage.ExtensionDescriptor> getMessageFor(final Object fromMessage) {
        return ((GeneratedMessage.ExtendableMessage) fromMessage).mutableExtensions();
    }

    @Override
    void clearMessage(final Object inMessage) {
        GeneratedMessage.ExtendableMessage castMessage = (GeneratedMessage.ExtendableMessage) inMessage;
        // Freezes the message's extension set in place; no entries are removed.
        castMessage.extensions.makeImmutable();
    }
}
