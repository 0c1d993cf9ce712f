/*
 * Defines a message whose single field is a nested CameraKitExtensionEventBase, with one shared
 * empty default instance registered with BaseMessage10 when the class loads. dynamicMethod answers
 * each MessageMethod request by returning a fresh instance, a builder, the field layout, the
 * default instance or a parser created on first use, and it throws for any other request.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraKitExtensionEvent extends BaseMessage10 {
    public static final int CAMERA_KIT_EXTENSION_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Stays null until the first GET_PARSER request, and is volatile so the double-checked locking
     * below hands other threads a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private static final CameraKitExtensionEvent DEFAULT_INSTANCE = new CameraKitExtensionEvent();
    // Looked up by name through the message info below
    private CameraKitExtensionEventBase cameraKitExtensionEventBase_;

    static {
        // The registration needs DEFAULT_INSTANCE to be set already, so that field has to stay
        // declared above this block.
        BaseMessage10.registerDefaultInstance(CameraKitExtensionEvent.class, DEFAULT_INSTANCE);
    }

    public static CameraKitExtensionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitExtensionEvent();
            case NEW_BUILDER:
                return new DefaultSpanProvider();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] fields = {"cameraKitExtensionEventBase_"};
                    CameraKitExtensionEvent defaultInstance = DEFAULT_INSTANCE;
                    return new RawMessageInfo(defaultInstance, "", fields);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        // Reading again under the class lock means two racing threads still create
                        // only one LazyParser.
                        synchronized (CameraKitExtensionEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new LazyParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, which is why
                // SET_MEMOIZED_IS_INITIALIZED has nothing to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
