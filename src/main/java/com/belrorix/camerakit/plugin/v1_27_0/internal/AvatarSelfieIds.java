/*
 * Message type with two string fields, avatarId_ as field 1 and selfieId_ as field 2, both
 * starting empty. The static block registers a shared default instance with BaseMessage10.
 * dynamicMethod answers each MessageMethod request with a new instance, a builder, field layout
 * info, the default instance, or a parser created once on first request.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AvatarSelfieIds extends BaseMessage10 {
    public static final int AVATAR_ID_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    public static final int SELFIE_ID_FIELD_NUMBER = 2;
    private static final AvatarSelfieIds DEFAULT_INSTANCE = new AvatarSelfieIds();
    private String avatarId_ = "";
    private String selfieId_ = "";

    static {
        BaseMessage10.registerDefaultInstance(AvatarSelfieIds.class, DEFAULT_INSTANCE);
    }

    public static AvatarSelfieIds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AvatarSelfieIds();
            case NEW_BUILDER:
                return new MessageBuilder3();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"avatarId_", "selfieId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking on the volatile PARSER: the unlocked read skips
            // synchronization once the parser is set, and the second read inside the lock keeps
            // two threads from each creating a LazyParser.
            case GET_PARSER: {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AvatarSelfieIds.class) {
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
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
