/*
 * Message type with two boolean flags, VP9 decoder availability as field 1 and AV1 as field 2,
 * built on BaseMessage10. A shared default instance is registered at class load. dynamicMethod
 * answers each MessageMethod request with a new instance, a builder, the field layout, that
 * default or a lazily made parser, and throws UnsupportedOperationException for any other request.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SnapDecoderCapabilities extends BaseMessage10 {
    public static final int IS_SNAP_AV1_DECODER_AVAILABLE_FIELD_NUMBER = 2;
    public static final int IS_SNAP_VP9_DECODER_AVAILABLE_FIELD_NUMBER = 1;
    private static final SnapDecoderCapabilities DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private boolean isSnapAv1DecoderAvailable_;
    private boolean isSnapVp9DecoderAvailable_;

    static {
        SnapDecoderCapabilities defaultInstance = new SnapDecoderCapabilities();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs in the static initializer, so the default is registered before getDefaultInstance
        // or dynamicMethod can return it.
        BaseMessage10.registerDefaultInstance(SnapDecoderCapabilities.class, defaultInstance);
    }

    public static SnapDecoderCapabilities getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.BaseMessage10
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new SnapDecoderCapabilities();
            case NEW_BUILDER:
                return new DefaultCapabilitiesObservable();
            case BUILD_MESSAGE_INFO:
                // Names the private fields in field-number order, VP9 then AV1.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"isSnapVp9DecoderAvailable_", "isSnapAv1DecoderAvailable_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once, then rechecked under
                // the class lock, so only one LazyParser is ever created.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SnapDecoderCapabilities.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, so this message counts as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
