/*
 * Message type with one field, cameraKitConnectedLensesEventBase_, which has field number 1. The
 * static initializer creates its shared default instance and registers it with BaseMessage10.
 * dynamicMethod answers each MessageMethod request with one of these: a new mutable instance, a
 * DefaultEventObservable builder, the field layout, the default instance, or a parser that is
 * built once and cached. Any other request throws UnsupportedOperationException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraKitConnectedLensesEvent2 extends BaseMessage10 {
    private LensSessionInfo cameraKitConnectedLensesEventBase_;
    public static final int CAMERA_KIT_CONNECTED_LENSES_EVENT_BASE_FIELD_NUMBER = 1;
    private static final CameraKitConnectedLensesEvent2 DEFAULT_INSTANCE;
    /**
     * The field is volatile so that the double-checked creation under GET_PARSER publishes a fully
     * built parser to other threads.
     */
    private static volatile MessageParser PARSER;

    public static CameraKitConnectedLensesEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod q) {
        switch (q) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitConnectedLensesEvent2();
            case NEW_BUILDER:
                return new DefaultEventObservable();
            case BUILD_MESSAGE_INFO:
                // The array lists the one field by its Java name for RawMessageInfo.
                Object[] objArr = new Object[]{"cameraKitConnectedLensesEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The field is read once without the lock, then checked again under the class
                // lock, so concurrent callers store at most one LazyParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CameraKitConnectedLensesEvent2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The answer is always 1, so the memoized initialization check never reports the
                // message as incomplete; the matching set request is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before registerDefaultInstance, so any dynamicMethod call
        // made during registration already finds it set.
        CameraKitConnectedLensesEvent2 instance = new CameraKitConnectedLensesEvent2();
        DEFAULT_INSTANCE = instance;
        BaseMessage10.registerDefaultInstance(CameraKitConnectedLensesEvent2.class, instance);
    }
}
