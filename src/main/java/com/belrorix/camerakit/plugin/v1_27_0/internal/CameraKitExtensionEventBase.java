/*
 * Holds a message with no fields, so every instance has the same content as the default registered
 * in the static block. dynamicMethod answers the base class's requests: a fresh instance, a
 * builder, an empty field list, the default, and a parser created once on first demand.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Fields shared by the events of extensions.
 */
public final class CameraKitExtensionEventBase extends BaseMessage10 {
    private static final CameraKitExtensionEventBase DEFAULT_INSTANCE;
    /**
     * Volatile, and filled at most once in GET_PARSER through a second check under the class lock.
     */
    private static volatile MessageParser PARSER;

    static {
        CameraKitExtensionEventBase message = new CameraKitExtensionEventBase();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(CameraKitExtensionEventBase.class, message);
    }

    public static CameraKitExtensionEventBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraKitExtensionEventBaseBuilder newBuilder() {
        return (CameraKitExtensionEventBaseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitExtensionEventBase();
            case NEW_BUILDER:
                return new CameraKitExtensionEventBaseBuilder();
            case BUILD_MESSAGE_INFO:
                // The empty name array matches the message having no fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CameraKitExtensionEventBase.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // With no fields there is nothing to check, so initialization is always reported
                // as 1 and the SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any request kind not listed above is unsupported and throws.
                throw new UnsupportedOperationException();
        }
    }
}
