/*
 * Schema for messages whose content is held only in their unknown fields. Sizing, equality,
 * hashing and merging all operate on the message's UnknownFieldSetLite. defaultInstance derives a
 * fresh instance from the stored default message. getSerializedSize stores its result in the field
 * set itself, so it is computed once per set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MessageSchema implements MessageAdapter {

    public final UnknownFieldsUtil messageInfoFactory;
    public final Schema newInstanceFactory;
    public final LiteMessage defaultInstance;

    public MessageSchema(UnknownFieldsUtil messageInfoFactory, Schema newInstanceFactory, LiteMessage defaultInstance) {
        this.messageInfoFactory = messageInfoFactory;
        // Calling getClass() makes a null newInstanceFactory fail here with a
        // NullPointerException; the other two arguments are not checked.
        newInstanceFactory.getClass();
        this.newInstanceFactory = newInstanceFactory;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final BaseMessage10 defaultInstance() {
        LiteMessage liteMessage = defaultInstance;
        // A default that is a BaseMessage10 yields a fresh mutable instance directly.
        if (liteMessage instanceof BaseMessage10) {
            return ((BaseMessage10) liteMessage).newMutableInstance();
        } else {
            // Otherwise a builder is obtained through NEW_BUILDER, and its instance is frozen
            // through the schema registered for its class before it is returned.
            MessageBuilder2 messageBuilder = (MessageBuilder2) ((BaseMessage10) liteMessage).dynamicMethod(MessageMethod.NEW_BUILDER);
            // Only a still-mutable instance is frozen; an instance that is already immutable is
            // returned as it is.
            if (messageBuilder.instance.isMutable()) {
                BaseMessage10 baseMessageLite = messageBuilder.instance;
                baseMessageLite.getClass();
                SchemaRegistry.INSTANCE.getClass();
                MessageAdapter schema = SchemaRegistry.INSTANCE.schemaFor(baseMessageLite.getClass());
                schema.makeImmutable(baseMessageLite);
                baseMessageLite.markImmutable();
            }
            return messageBuilder.instance;
        }
    }

    @Override
    public final int getSerializedSize(Object message) {
        messageInfoFactory.getClass();
        UnknownFieldSetLite unknownFields = ((BaseMessage10) message).unknownFields;
        // -1 marks a size that has not been computed yet; any other value is returned without
        // walking the fields.
        int size = unknownFields.memoizedSize;
        if (size == -1) {
            size = 0;
            for (int i = 0; i < unknownFields.count; i++) {
                // A tag's low three bits hold the wire type, so shifting them off leaves the field
                // number; for example, tag 26 gives field 3.
                int fieldNumber = unknownFields.tags[i] >>> 3;
                // Every unknown value must be a ByteStringLike or the cast throws.
                ByteStringLike value = (ByteStringLike) unknownFields.values[i];
                // Each field is sized as a set item: two group tags, the type id and the payload.
                int groupTagsSize = CodedOutputStream.computeTagSize(1) * 2;
                int typeIdSize = CodedOutputStream.computeUInt32Size(2, fieldNumber) + groupTagsSize;
                size += CodedOutputStream.computeBytesSize(3, value) + typeIdSize;
            }
            // Stored in the set, so later calls for the same set return at once.
            unknownFields.memoizedSize = size;
        }
        return size + 0;
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        // Merging is handed to SchemaUtil together with the unknown-field helper.
        SchemaUtil.mergeUnknownFields(messageInfoFactory, message, other);
    }

    @Override
    public final void makeImmutable(Object message) {
        messageInfoFactory.getClass();
        UnknownFieldsUtil.makeImmutable(message);
        newInstanceFactory.getClass();
        CastGuard.requireNull(message);
        throw null;
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] data, int position, int limit, DecodeState registry) {
        BaseMessage10 baseMessage = (BaseMessage10) message;
        // The shared DEFAULT_INSTANCE is swapped for a new mutable set with room for 8 entries, so
        // data read into this message is not written into the shared set.
        if (baseMessage.unknownFields == UnknownFieldSetLite.DEFAULT_INSTANCE) {
            baseMessage.unknownFields = new UnknownFieldSetLite(0, new int[8], new Object[8], true);
        }
        CastGuard.requireNull(message);
        throw null;
    }

    @Override
    public final boolean equalsMessage(Object message, Object other) {
        messageInfoFactory.getClass();
        UnknownFieldSetLite unknownFields = ((BaseMessage10) message).unknownFields;
        messageInfoFactory.getClass();
        // Only unknown fields are compared, so two messages are equal exactly when their unknown
        // field sets are equal.
        if (!unknownFields.equals(((BaseMessage10) other).unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final void mergeFromReader(Object message, WireReader reader, SharedEmptyRegistry messageExtensions) {
        messageInfoFactory.getClass();
        UnknownFieldsUtil.getUnknownFields(message);
        newInstanceFactory.getClass();
        CastGuard.requireNull(message);
        throw null;
    }

    @Override
    public final void writeTo(Object message, CodedOutputStreamWriter writer) {
        newInstanceFactory.getClass();
        CastGuard.requireNull(message);
        throw null;
    }

    @Override
    public final int computeHashCode(Object message) {
        messageInfoFactory.getClass();
        // Hashes the same data that equalsMessage compares, so equal messages get equal hashes.
        return ((BaseMessage10) message).unknownFields.hashCode();
    }

    @Override
    public final boolean isInitialized(Object message) {
        newInstanceFactory.getClass();
        CastGuard.requireNull(message);
        throw null;
    }

}
