/*
 * Single-field message holding a group id (field 1), with a default instance registered as the
 * class initializes and a dynamicMethod that hands the message runtime new instances,
 * LensesGroupRequestBuilder builders, the field layout and a lazily made parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Request for the lenses of one lens group.
 */
public final class LensesGroupRequest extends BaseMessage10 {
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private static final LensesGroupRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String groupId_ = "";

    static {
        LensesGroupRequest message = new LensesGroupRequest();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(LensesGroupRequest.class, message);
    }

    public static LensesGroupRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensesGroupRequestBuilder newBuilder() {
        // The cast matches NEW_BUILDER below, which returns a LensesGroupRequestBuilder.
        return (LensesGroupRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setGroupId(LensesGroupRequest message, String value) {
        // A null value throws NullPointerException here, so the group id is never null.
        value.getClass();
        message.groupId_ = value;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensesGroupRequest();
            case NEW_BUILDER:
                return new LensesGroupRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"groupId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field is read, then checked again under the class lock, so
                // concurrent first calls share one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensesGroupRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance reports as initialized; the set request is a no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request is unsupported.
                throw new UnsupportedOperationException();
        }
    }
}
