/*
 * Lite protocol message holding two string fields, group id and lens id, that name one lens.
 * Values are set through static setters on a given message, and every framework request arrives
 * through the dynamicMethod switch. A single default instance, created and registered when the
 * class loads, serves as prototype for builders, message info and the parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Request for one lens of a lens group, by its id.
 */
public final class GetLensRequest extends BaseMessage10 {
    /**
     * Field numbers on the wire: 1 for the group id, 2 for the lens id.
     */
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    private static final GetLensRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Both fields start as the empty string and the setters refuse null, so neither ever holds
     * null.
     */
    private String groupId_ = "";
    private String lensId_ = "";

    static {
        GetLensRequest message = new GetLensRequest();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(GetLensRequest.class, message);
    }

    public static GetLensRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetLensRequestBuilder newBuilder() {
        // The cast relies on the builder being the GetLensRequestBuilder that NEW_BUILDER returns.
        return (GetLensRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setGroupId(GetLensRequest message, String value) {
        // Calling getClass on a null value throws NullPointerException before the field is
        // written.
        value.getClass();
        message.groupId_ = value;
    }

    public static void setLensId(GetLensRequest message, String value) {
        value.getClass();
        message.lensId_ = value;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetLensRequest();
            case NEW_BUILDER:
                return new GetLensRequestBuilder();
            case BUILD_MESSAGE_INFO:
                // The object array names the Java fields groupId_ and lensId_ in field-number
                // order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"groupId_", "lensId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile field makes a fully built parser visible,
                // and the check under the class lock creates one parser only.
                if (parser == null) {
                    synchronized (GetLensRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // With no required fields, the message reports itself initialized in every case.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
