/*
 * Message type with three fields, type, string value and logging id, numbered 1 to 3 and built on
 * BaseMessage10. One default instance is created and registered when the class loads.
 * dynamicMethod answers the base class's requests for new instances, builders, message info, the
 * default instance and a lazily created shared parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LoggingParam extends BaseMessage10 {
    public static final int LOGGING_ID_VALUE_FIELD_NUMBER = 3;
    public static final int STRING_VALUE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final LoggingParam DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String loggingIdValue_ = "";
    private String stringValue_ = "";
    private int type_;

    static {
        // This runs once at class load, so getDefaultInstance and GET_DEFAULT_INSTANCE always
        // return this same object.
        LoggingParam loggingParam = new LoggingParam();
        DEFAULT_INSTANCE = loggingParam;
        BaseMessage10.registerDefaultInstance(LoggingParam.class, loggingParam);
    }

    public static LoggingParam getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LoggingParam();
            case NEW_BUILDER:
                return new LoggingParamBuilder();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in the same order as the declared field numbers 1, 2
                // and 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"type_", "stringValue_", "loggingIdValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again under the class lock, so concurrent first calls create only one
                // LazyParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LoggingParam.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance reports the constant 1 here, and the set request below is
                // accepted and ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MessageMethod value is rejected with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
