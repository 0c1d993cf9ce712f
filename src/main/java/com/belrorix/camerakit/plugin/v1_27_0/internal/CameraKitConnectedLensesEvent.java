/*
 * Defines an immutable message with two fields: a LensSessionInfo base at field number 1 and an
 * int status at field number 2. A static block builds the single default instance and registers it
 * before any other use. dynamicMethod is the one entry point the generic message machinery calls
 * to create instances, builders, schema info and the parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraKitConnectedLensesEvent extends BaseMessage10 {
    public static final int CAMERA_KIT_CONNECTED_LENSES_EVENT_BASE_FIELD_NUMBER = 1;
    private static final CameraKitConnectedLensesEvent DEFAULT_INSTANCE;
    public static final int STATUS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private LensSessionInfo cameraKitConnectedLensesEventBase_;
    private int status_;

    static {
        CameraKitConnectedLensesEvent cameraKitConnectedLensesEvent = new CameraKitConnectedLensesEvent();
        DEFAULT_INSTANCE = cameraKitConnectedLensesEvent;
        // Registration happens during class initialisation, so every later getDefaultInstance call
        // sees the same registered object.
        BaseMessage10.registerDefaultInstance(CameraKitConnectedLensesEvent.class, cameraKitConnectedLensesEvent);
    }

    public static CameraKitConnectedLensesEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches on the requested operation. Any operation not listed throws
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitConnectedLensesEvent();
            case NEW_BUILDER:
                return new MainScheduler();
            case BUILD_MESSAGE_INFO:
                // The field-name array order matches the declared fields, base first and status
                // second.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitConnectedLensesEventBase_", "status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER means at most one LazyParser is
                // published, even when several threads ask for it at once.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CameraKitConnectedLensesEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports "initialized" (1), so no required-field check ever fails for this
                // message.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
