/*
 * Protocol-buffer style message with two string fields, lens id as field 1 and group id as field
 * 2, both empty by default. The static block builds one default instance and registers it with
 * ProtoMessage. newBuilder creates builders from that instance. dynamicMethod answers the
 * runtime's requests for new instances, builders, field layout, the default instance and a lazily
 * created parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensGroupMessage extends BaseMessage10 {
    private static final LensGroupMessage DEFAULT_INSTANCE;
    public static final int GROUP_ID_FIELD_NUMBER = 2;
    public static final int LENS_ID_FIELD_NUMBER = 1;
    /**
     * Volatile so that a parser set under the lock in GET_PARSER is seen fully built by other
     * threads.
     */
    private static volatile MessageParser PARSER = null;
    private String lensId_ = "";
    private String groupId_ = "";

    static {
        LensGroupMessage instance = new LensGroupMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(LensGroupMessage.class, instance);
    }

    public static void setLensId(LensGroupMessage message, String lensId) {
        // The getClass calls throw NullPointerException on a null message or id, so a null id is
        // never stored.
        message.getClass();
        lensId.getClass();
        message.lensId_ = lensId;
    }

    public static void setGroupId(LensGroupMessage message, String groupId) {
        message.getClass();
        groupId.getClass();
        message.groupId_ = groupId;
    }

    public static LensGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensGroupMessage emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultRegistry newBuilder() {
        return (DefaultRegistry) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ProtoMessage
    public final Object dynamicMethod(MessageMethod operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new LensGroupMessage();
            case NEW_BUILDER:
                return new DefaultRegistry();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensId_", "groupId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // The second check inside the lock stops two racing threads from each creating and
                // storing a separate parser.
                synchronized (LensGroupMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new LazyParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always returns 1, so every instance counts as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
