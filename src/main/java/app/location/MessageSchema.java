/*
 * Implements equality, hashing, merging, sizing, writing and parsing for messages whose whole
 * content is their unknown fields, plus their extension set when the default instance has
 * extensions; both are read and written in the message-set layout. The constructor fixes
 * hasExtensions once from the default instance. When it is false, equals2, hashCode, mergeFrom and
 * getSerializedSize consult only unknown fields. Writing emits each extension as a message-set
 * item, followed by the unknown fields in message-set form. Parsing from bytes keeps unrecognized
 * message-set items as length-delimited unknown fields keyed by their type id, and rejects input
 * whose fields do not end exactly at the limit.
 */
package app.location;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

final class MessageSchema<T> implements MessageSchema2<T> {
    /**
     * Computed once in the constructor. When it is false, extensions are left out of equality,
     * hashing, merging and size.
     */
    private final boolean hasExtensions;
    private final ProtoMessage defaultInstance;
    private final ExtensionSchema<?> extensionSchema;
    private final UnknownFieldSchema<?, ?> unknownFieldSchema;

    private MessageSchema(UnknownFieldSchema<?, ?> unknownFieldSchema, ExtensionSchema<?> extensionSchema, ProtoMessage defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    /**
     * This is the only way to build a schema, since the constructor is private.
     */
    static <T> MessageSchema<T> create(UnknownFieldSchema<?, ?> unknownFieldSchema, ExtensionSchema<?> extensionSchema, ProtoMessage defaultInstance) {
        return new MessageSchema<>(unknownFieldSchema, extensionSchema, defaultInstance);
    }

    @Override
    public final boolean equals2(T message, T other) {
        // Unknown fields must match first. Extensions are compared only when hasExtensions is
        // true; otherwise equal unknown fields are enough.
        if (!this.unknownFieldSchema.getFields((Object) message).equals(this.unknownFieldSchema.getFields((Object) other))) {
            return false;
        }
        if (this.hasExtensions) {
            return this.extensionSchema.getExtensions((Object) message).equals(this.extensionSchema.getExtensions((Object) other));
        }
        return true;
    }

    @Override
    public final int hashCode(T message) {
        int hashCode = this.unknownFieldSchema.getFields((Object) message).hashCode();
        // Mixes in the extension hash as hash*53 + ext. For example, an unknown-field hash of 7
        // and an extension hash of 3 give 7*53+3 = 374; with no extensions the result stays 7.
        return this.hasExtensions ? (hashCode * 53) + this.extensionSchema.getExtensions((Object) message).hashCode() : hashCode;
    }

    @Override
    public final void mergeFrom(T message, T other) {
        UnknownFieldSchema schema = this.unknownFieldSchema;
        int i = ProtoInfo.version;
        // The merged result is stored back with setFields, so message ends up holding what
        // mergeFields returns rather than relying on its old container being changed in place.
        schema.setFields(message, schema.mergeFields(schema.getFields((Object) message), schema.getFields((Object) other)));
        if (this.hasExtensions) {
            ExtensionSchema extensions = this.extensionSchema;
            FieldSet otherExtensions = extensions.getExtensions((Object) other);
            // An empty extension set from other is skipped, so getMutableExtensions is never
            // called on message when there is nothing to merge.
            if (!otherExtensions.isEmpty()) {
                extensions.getMutableExtensions((Object) message).mergeFrom(otherExtensions);
            }
        }
    }

    @Override
    public final T newInstance() {
        // Creates a fresh message by asking the default instance for a new builder and taking its
        // buildPartial() result.
        return (T) ((GeneratedMessage.BuilderBase) this.defaultInstance.newBuilderForType()).buildPartial();
    }

    @Override
    public final void writeTo(T message, CodedOutputStream writer) throws IOException {
        // Extensions are walked here whether or not hasExtensions is set.
        Iterator iterator = this.extensionSchema.getExtensions((Object) message).iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            FieldSet.FieldDescriptor key = (FieldSet.FieldDescriptor) entry.getKey();
            // Only singular, unpacked MESSAGE-typed extensions can be written as a message-set
            // item. Any other kind stops writing with IllegalStateException, possibly after
            // earlier items have already been written.
            if (key.getLiteType() != WireFormat.FieldType.MESSAGE || key.isRepeated() || key.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            } else {
                int number = key.getNumber();
                // A lazily held entry is written from its stored bytes rather than from
                // entry.getValue().
                Object obj = entry instanceof LazyField.LazyEntry
                        ? ((LazyField.LazyEntry) entry).getLazyMessage().getBytes() : entry.getValue();
                ((MessageSetWriter) writer).writeMessageSetItem(number, obj);
            }
        }
        UnknownFieldSchema schema = this.unknownFieldSchema;
        // Unknown fields are written after all extension items, in message-set form.
        schema.writeAsMessageSetTo(schema.getFields((Object) message), writer);
    }

    @Override
    public final int getSerializedSize(T message) {
        UnknownFieldSchema schema = this.unknownFieldSchema;
        int serializedSize = schema.getSerializedSizeAsMessageSet(schema.getFields((Object) message));
        if (!this.hasExtensions) {
            return serializedSize;
        }
        return this.extensionSchema.getExtensions((Object) message).getMessageSetSerializedSize() + serializedSize;
    }

    @Override
    public final void makeImmutable(T message) {
        this.unknownFieldSchema.makeImmutable(message);
        this.extensionSchema.makeImmutable(message);
    }

    @Override
    public final boolean isInitialized(T message) {
        // Only the extensions' initialization is checked; unknown fields cannot make a message
        // uninitialized here.
        return this.extensionSchema.getExtensions((Object) message).isInitialized();
    }

    @Override
    public final void mergeFrom(T message, byte[] data, int position, int limit, ParseState extensionRegistry) throws IOException {
        UnknownFieldSetLite unknownFieldSetLite;
        GeneratedMessage generatedMessage = (GeneratedMessage) message;
        // A message still sharing the default UnknownFieldSetLite gets its own new set before
        // parsing, so fields added below never land in the shared default object.
        UnknownFieldSetLite currentFields = generatedMessage.unknownFields;
        if (currentFields == UnknownFieldSetLite.getDefaultInstance()) {
            unknownFieldSetLite = UnknownFieldSetLite.newInstance();
            generatedMessage.unknownFields = unknownFieldSetLite;
        } else {
            unknownFieldSetLite = currentFields;
        }
        ((GeneratedMessage.ExtendableMessage) message).makeExtensionsImmutable();
        GeneratedMessage.ExtensionValue extensionValue = null;
        while (position < limit) {
            // readVarint32 returns the next position and leaves the decoded value in
            // extensionRegistry.tag, which serves as the parse state's output slot.
            position = WireDecoder.decoder.readVarint32(data, position, extensionRegistry);
            int tag = extensionRegistry.tag;
            // The low three bits of the tag are the wire type and the rest is the field number;
            // e.g. tag 26 gives field 3, wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (tag != WireFormat.MESSAGE_SET_ITEM_TAG) {
                // Length-delimited fields outside an item are kept as unknown fields unless a
                // registered extension claims the number. Such an extension is refused through
                // throwGroupException, and the throw null that follows keeps the branch from
                // falling through if that call returns.
                if (wireType == 2) {
                    GeneratedMessage.ExtensionValue extension = (GeneratedMessage.ExtensionValue) this.extensionSchema.findExtensionByNumber(extensionRegistry.extensionRegistry, this.defaultInstance, fieldNumber);
                    if (extension != null) {
                        ExtensionRegistryUtil.throwGroupException();
                        throw null;
                    }
                    position = WireDecoder.decoder.readUnknownField(tag, data, position, limit, unknownFieldSetLite, extensionRegistry);
                    extensionValue = extension;
                } else {
                    // Fields of any other wire type outside an item are skipped and not kept.
                    position = WireDecoder.decoder.skipField(tag, data, position, limit, extensionRegistry);
                }
            } else {
                // One message set item: a type id followed by the message bytes.
                int typeId = 0;
                ByteString byteString = null;
                while (position < limit) {
                    position = WireDecoder.decoder.readVarint32(data, position, extensionRegistry);
                    int itemTag = extensionRegistry.tag;
                    int itemField = itemTag >>> 3;
                    int itemWireType = itemTag & 7;
                    // Inside an item, field 2 with a varint carries the type id, which is then
                    // looked up as an extension. A field 2 of any other wire type is skipped.
                    if (itemField == 2) {
                        if (itemWireType == 0) {
                            position = WireDecoder.decoder.readVarint32(data, position, extensionRegistry);
                            typeId = extensionRegistry.tag;
                            extensionValue = (GeneratedMessage.ExtensionValue) this.extensionSchema.findExtensionByNumber(extensionRegistry.extensionRegistry, this.defaultInstance, typeId);
                        } else {
                            position = WireDecoder.decoder.skipField(itemTag, data, position, limit, extensionRegistry);
                        }
                    } else if (itemField != 3) {
                        // The end-group tag closes the item. Without this break, the inner loop
                        // would read on into the following fields until the limit.
                        if (itemTag == WireFormat.END_GROUP_TAG) {
                            break;
                        }
                        position = WireDecoder.decoder.skipField(itemTag, data, position, limit, extensionRegistry);
                    } else if (extensionValue != null) {
                        ExtensionRegistryUtil.throwGroupException();
                        throw null;
                    } else if (itemWireType == 2) {
                        position = WireDecoder.decoder.readBytes(data, position, extensionRegistry);
                        byteString = (ByteString) extensionRegistry.object;
                    } else {
                        position = WireDecoder.decoder.skipField(itemTag, data, position, limit, extensionRegistry);
                    }
                }
                // An item with no payload adds nothing. A payload is stored as a length-delimited
                // unknown field numbered by the type id; e.g. type id 5 gives makeTag(5, 2), the
                // tag for field 5, wire type 2. If no type id was read, 0 is used.
                if (byteString != null) {
                    unknownFieldSetLite.addField(WireFormat.makeTag(typeId, 2), byteString);
                }
            }
        }
        // Any end position other than exactly limit, which happens when the last field read ran
        // past it, fails as a malformed message.
        if (position != limit) {
            throw InvalidProtocolBufferException.malformedMessage();
        }
    }
}
