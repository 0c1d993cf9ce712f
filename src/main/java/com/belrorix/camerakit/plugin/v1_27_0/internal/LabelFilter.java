/*
 * Protobuf-lite style message with a label field numbered 1 and a repeated int field filterValue
 * numbered 2. Reflective operations go through dynamicMethod. It creates instances and builders,
 * supplies the field names for the schema, returns the default instance and lazily creates one
 * shared parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LabelFilter extends BaseMessage10 {
    public static final int FILTER_VALUE_FIELD_NUMBER = 2;
    public static final int LABEL_FIELD_NUMBER = 1;
    private static final LabelFilter DEFAULT_INSTANCE = new LabelFilter();
    private static volatile MessageParser PARSER;
    /**
     * -1 means the serialized size of filterValue has not been computed yet.
     */
    private int filterValueMemoizedSerializedSize = -1;
    private PrimitiveIntList filterValue_ = BaseMessage10.emptyIntList();
    private int label_;

    static {
        // Registering at class load lets the base class look up the default instance by class.
        BaseMessage10.registerDefaultInstance(LabelFilter.class, DEFAULT_INSTANCE);
    }

    public static LabelFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod q) {
        switch (q) {
            case NEW_MUTABLE_INSTANCE:
                return new LabelFilter();
            case NEW_BUILDER:
                return new LabelFilterBuilder();
            case BUILD_MESSAGE_INFO:
                // The field names must match the declared fields label_ and filterValue_, since
                // they name those fields to the base class.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"label_", "filterValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read without the lock, then again
                // under the class lock, so racing threads create only one LazyParser.
                MessageParser protobufLite = PARSER;
                if (protobufLite == null) {
                    synchronized (LabelFilter.class) {
                        protobufLite = PARSER;
                        if (protobufLite == null) {
                            protobufLite = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = protobufLite;
                        }
                    }
                }
                return protobufLite;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1), and requests to set that state
                // are ignored by returning null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
