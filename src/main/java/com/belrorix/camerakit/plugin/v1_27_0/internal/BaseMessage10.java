/*
 * Holds the shared machinery of the lite messages: a registry of default instances per class,
 * parsing from bytes, and caching of the serialized size and hash. Each message's schema comes
 * from SchemaRegistry by class, while dynamicMethod supplies new instances, builders and the
 * memoized initialization flag. A message starts mutable. Once the mutable bit in
 * memoizedSerializedSize is cleared, its size and hash are cached on first use instead of being
 * recomputed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. Each message answers the MessageMethod calls in
 * dynamicMethod; encoding, decoding, equality and hashing go through its schema.
 */
public abstract class BaseMessage10 extends LiteMessage {
    // The high bit of memoizedSerializedSize marks a message that may still be changed.
    static final int MUTABLE_FLAG_MASK = 0x80000000;
    /**
     * The low 31 bits hold the cached size; a value there equal to UNINITIALIZED_SERIALIZED_SIZE
     * means the size has not been computed yet.
     */
    static final int MEMOIZED_SERIALIZED_SIZE_MASK = 0x7fffffff;
    static final int UNINITIALIZED_SERIALIZED_SIZE = 0x7fffffff;
    private static final ConcurrentHashMap<Class<?>, BaseMessage10> defaultInstanceMap = new ConcurrentHashMap<>();

    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.DEFAULT_INSTANCE;
    /**
     * Starts as 0xFFFFFFFF: mutable, with no cached size.
     */
    public int memoizedSerializedSize = MUTABLE_FLAG_MASK | UNINITIALIZED_SERIALIZED_SIZE;
    /**
     * Zero means not computed, so a message whose real hash is zero recomputes it on every call.
     */
    public int memoizedHashCode = 0;

    public abstract Object dynamicMethod(MessageMethod method);

    public static void registerDefaultInstance(Class<?> type, BaseMessage10 defaultInstance) {
        // Default instances are made immutable before they are shared, so their size can be
        // cached.
        defaultInstance.markImmutable();
        defaultInstanceMap.put(type, defaultInstance);
    }

    public static BaseMessage10 getDefaultInstance(Class<?> type) {
        BaseMessage10 result = defaultInstanceMap.get(type);
        if (result == null) {
            try {
                // Loading the class runs its static block, which registers the instance.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            // Looked up again after the class has been loaded and initialized.
            result = defaultInstanceMap.get(type);
        }
        if (result == null) {
            throw new IllegalStateException("Unable to get default instance for: " + type.getName());
        }
        return result;
    }

    public static IndexedList emptyProtobufList() {
        return GrowableList.EMPTY;
    }

    public static IndexedList emptyList() {
        return GrowableList.EMPTY;
    }

    public static PrimitiveIntList emptyIntList() {
        return PrimitiveIntList.EMPTY;
    }

    public static boolean isInitialized(BaseMessage10 message, boolean shouldMemoize) {
        byte memoized = (Byte) message.dynamicMethod(MessageMethod.GET_MEMOIZED_IS_INITIALIZED);
        // A memoized 1 or 0 answers at once; any other value means unknown, and the schema then
        // checks the fields.
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        boolean initialized = SchemaRegistry.INSTANCE.schemaFor(message.getClass()).isInitialized(message);
        // SET_MEMOIZED_IS_INITIALIZED carries no value, so only an initialized result is memoized.
        if (shouldMemoize && initialized) {
            message.dynamicMethod(MessageMethod.SET_MEMOIZED_IS_INITIALIZED);
        }
        return initialized;
    }

    public static BaseMessage10 parseFrom(BaseMessage10 defaultInstance, byte[] data) {
        // Parses into a fresh mutable copy of the default instance, so the default itself is not
        // changed by parsing.
        BaseMessage10 message = defaultInstance.newMutableInstance();
        try {
            MessageAdapter schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
            schema.mergeFromBytes(message, data, 0, data.length, new DecodeState());
            schema.makeImmutable(message);
        } catch (IndexOutOfBoundsException e) {
            // Running past the end of data means the bytes stop before the message does.
            throw ProtoParseException.truncatedMessage();
        }
        // Missing required fields fail the parse even when the bytes themselves decoded.
        if (!isInitialized(message, true)) {
            throw new ProtoParseException(new MissingRequiredFieldsException());
        }
        return message;
    }

    // Calls a getter found by reflection; the getters of the messages throw no checked exception.
    public static Object invokeGetter(LiteMessage message, java.lang.reflect.Method getter) {
        try {
            return getter.invoke(message);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Runtime exceptions and errors from the getter are rethrown unchanged; any other
            // cause is wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    public static BaseMessage10 parseMessage(BaseMessage10 defaultInstance, byte[] data) {
        return parseFrom(defaultInstance, data);
    }

    public final boolean isMutable() {
        return (memoizedSerializedSize & MUTABLE_FLAG_MASK) != 0;
    }

    public final void markImmutable() {
        memoizedSerializedSize &= ~MUTABLE_FLAG_MASK;
    }

    public final void makeImmutable() {
        SchemaRegistry.INSTANCE.schemaFor(getClass()).makeImmutable(this);
        markImmutable();
    }

    public final BaseMessage10 newMutableInstance() {
        return (BaseMessage10) dynamicMethod(MessageMethod.NEW_MUTABLE_INSTANCE);
    }

    public final MessageBuilder2 createBuilder() {
        return (MessageBuilder2) dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    @Override
    public final int getSerializedSize(MessageAdapter schema) {
        // A mutable message may still change, so its size is computed on every call and never
        // cached.
        if (isMutable()) {
            return computeSerializedSize(schema);
        }
        int size = memoizedSerializedSize & MEMOIZED_SERIALIZED_SIZE_MASK;
        if (size == UNINITIALIZED_SERIALIZED_SIZE) {
            size = computeSerializedSize(schema);
            // Keeps the flag bit and stores the size; for example, an immutable message whose
            // computed size is 12 leaves the field at 12.
            memoizedSerializedSize = (memoizedSerializedSize & MUTABLE_FLAG_MASK) | size;
        }
        return size;
    }

    public final int computeSerializedSize(MessageAdapter schema) {
        if (schema == null) {
            schema = SchemaRegistry.INSTANCE.schemaFor(getClass());
        }
        int size = schema.getSerializedSize(this);
        // A negative size from the schema is reported instead of being cached or used.
        if (size < 0) {
            throw new IllegalStateException("serialized size must be non-negative, was " + size);
        }
        return size;
    }

    @Override
    public final void writeTo(MessageOutputWriter output) throws IOException {
        MessageAdapter schema = SchemaRegistry.INSTANCE.schemaFor(getClass());
        // Reuses the output's writer when it has one, else wraps the output in a new writer.
        CodedOutputStreamWriter writer = output.delegate;
        if (writer == null) {
            writer = new CodedOutputStreamWriter(output);
        }
        schema.writeTo(this, writer);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the exact same class compares equal; a subclass instance never does.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return SchemaRegistry.INSTANCE.schemaFor(getClass()).equalsMessage(this, other);
    }

    @Override
    public final int hashCode() {
        // Not cached while mutable, since later changes would leave the cached value out of date.
        if (isMutable()) {
            return SchemaRegistry.INSTANCE.schemaFor(getClass()).computeHashCode(this);
        }
        if (memoizedHashCode == 0) {
            memoizedHashCode = SchemaRegistry.INSTANCE.schemaFor(getClass()).computeHashCode(this);
        }
        return memoizedHashCode;
    }

    @Override
    public String toString() {
        // Starts with '# ' and the superclass's toString, then TextFormatPrinter adds the fields
        // at depth 0.
        StringBuilder sb = new StringBuilder("# ").append(super.toString());
        TextFormatPrinter.appendFields(this, sb, 0);
        return sb.toString();
    }
}
