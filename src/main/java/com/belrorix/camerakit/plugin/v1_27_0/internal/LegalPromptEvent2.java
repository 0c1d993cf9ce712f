/*
 * Message holding a legal prompt event with three fields, numbered 1 to 3: an embedded event base,
 * a prompt id string, and a result stored as its enum number. Static setters write fields
 * directly, and getters supply defaults for unset or unknown values. dynamicMethod answers the
 * message runtime's requests for new instances, builders, the field layout, the default instance,
 * and a parser created lazily and shared by all instances.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LegalPromptEvent2 extends BaseMessage10 {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LegalPromptEvent2 DEFAULT_INSTANCE;
    public static final int LEGAL_PROMPT_ID_FIELD_NUMBER = 2;
    public static final int LEGAL_PROMPT_RESULT_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    private CameraKitEventMessage cameraKitEventBase_;
    private int legalPromptResult_;
    private String legalPromptId_ = "";

    static {
        // The default instance is created and registered once, when the class loads, and backs
        // defaultInstance, GET_DEFAULT_INSTANCE and the parser.
        LegalPromptEvent2 defaultInstance = new LegalPromptEvent2();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage10.registerDefaultInstance(LegalPromptEvent2.class, defaultInstance);
    }

    public static DefaultGsonAdapter newBuilder() {
        // The cast assumes createBuilder yields the object made by NEW_BUILDER below, a
        // DefaultGsonAdapter.
        return (DefaultGsonAdapter) defaultInstance().createBuilder();
    }

    public static void setCameraKitEventBase(LegalPromptEvent2 legalPromptEvent, CameraKitEventMessage cameraKitEventMessage) {
        legalPromptEvent.cameraKitEventBase_ = cameraKitEventMessage;
    }

    public static void setLegalPromptResult(LegalPromptEvent2 legalPromptEvent, LegalPromptResult legalPromptResult) {
        // Only the enum's number is stored, and getLegalPromptResult maps it back.
        legalPromptEvent.legalPromptResult_ = legalPromptResult.getNumber();
    }

    public static void setLegalPromptId(LegalPromptEvent2 legalPromptEvent, String str) {
        // Throws NullPointerException for a null id before anything is written.
        str.getClass();
        legalPromptEvent.legalPromptId_ = str;
    }

    public static LegalPromptEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LegalPromptEvent2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLegalPromptId() {
        return this.legalPromptId_;
    }

    public final LegalPromptResult getLegalPromptResult() {
        LegalPromptResult forNumber;
        // Maps the stored number back: 0, 1 and 2 name known results, while any other number, such
        // as 7, yields UNRECOGNIZED rather than null.
        switch (this.legalPromptResult_) {
            case 0:
                forNumber = LegalPromptResult.CAMERA_KIT_LEGAL_PROMPT_MISSING;
                break;
            case 1:
                forNumber = LegalPromptResult.CAMERA_KIT_LEGAL_PROMPT_ACCEPTED;
                break;
            case 2:
                forNumber = LegalPromptResult.CAMERA_KIT_LEGAL_PROMPT_DISMISSED;
                break;
            default:
                forNumber = null;
                break;
        }
        return forNumber == null ? LegalPromptResult.UNRECOGNIZED : forNumber;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new LegalPromptEvent2();
            case NEW_BUILDER:
                return new DefaultGsonAdapter();
            case BUILD_MESSAGE_INFO:
                // Lists the field names in field-number order, 1 to 3.
                Object[] objArr = {"cameraKitEventBase_", "legalPromptId_", "legalPromptResult_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER lets later calls skip the lock, and
                // the second read inside the lock stops two racing threads from each creating a
                // parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LegalPromptEvent2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final CameraKitEventMessage getCameraKitEventBase() {
        CameraKitEventMessage cameraKitEventMessage = this.cameraKitEventBase_;
        // Returns the shared default event base instead of null when none was set.
        return cameraKitEventMessage == null ? CameraKitEventMessage.getDefaultInstanceForType() : cameraKitEventMessage;
    }
}
