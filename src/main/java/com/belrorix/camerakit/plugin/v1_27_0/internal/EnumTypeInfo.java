/*
 * A protobuf-lite style message holding a type URL string (field 1) and a byte value (field 2),
 * both empty by default. Setters write straight into the fields. dynamicMethod answers the
 * runtime's requests for new instances, builders, schema, the default instance and the parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Message of any type, packed as its type URL and its encoded bytes.
 */
public final class EnumTypeInfo extends BaseMessage10 {
    public static final int TYPE_URL_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final EnumTypeInfo DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String typeUrl_ = "";
    private ByteStringLike value_ = ByteStringLike.EMPTY;

    static {
        EnumTypeInfo message = new EnumTypeInfo();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(EnumTypeInfo.class, message);
    }

    public static EnumTypeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LegalPromptEventBuilder newBuilder() {
        return (LegalPromptEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getTypeUrl() {
        return typeUrl_;
    }

    public static void setTypeUrl(EnumTypeInfo message, String value) {
        // getClass() throws NullPointerException on a null value, so the field never holds null.
        value.getClass();
        message.typeUrl_ = value;
    }

    public final ByteStringLike getValue() {
        return value_;
    }

    public static void setValue(EnumTypeInfo message, ByteStringLike value) {
        value.getClass();
        message.value_ = value;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EnumTypeInfo();
            case NEW_BUILDER:
                return new LegalPromptEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The listed strings name the two private fields, so renaming either field means
                // changing these strings too.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"typeUrl_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER: read without the lock, then again
                // inside it, so only one parser is created and published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EnumTypeInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message is always reported as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, since the answer above never changes.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
