/*
 * A message holding a list of LegalDocumentInfo entries (field 1) and a disabled flag (field 2).
 * The static block builds the shared default instance and registers it with BaseMessage10 when the
 * class is initialized, and parseFrom and newBuilder both start from that instance. BaseMessage10
 * reaches what is specific to this class through dynamicMethod.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Legal documents a legal prompt shows, or that the prompt is disabled.
 */
public final class DocumentsMessage extends BaseMessage10 {
    public static final int DOCUMENTS_FIELD_NUMBER = 1;
    public static final int DISABLED_FIELD_NUMBER = 2;
    private static final DocumentsMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a thread reading it outside the lock in dynamicMethod sees a fully built
     * parser.
     */
    private static volatile MessageParser PARSER;
    /**
     * Starts as BaseMessage10's empty list, so a default or freshly made message reports no
     * documents rather than null.
     */
    private IndexedList documents_ = BaseMessage10.emptyProtobufList();
    private boolean disabled_;

    static {
        DocumentsMessage message = new DocumentsMessage();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(DocumentsMessage.class, message);
    }

    public static DocumentsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DocumentsMessage parseFrom(byte[] data) {
        return (DocumentsMessage) BaseMessage10.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DocumentsMessageBuilder newBuilder() {
        return (DocumentsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final IndexedList getDocumentsList() {
        return documents_;
    }

    public final boolean getDisabled() {
        return disabled_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        // Each request from BaseMessage10 is answered here; an unknown one throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DocumentsMessage();
            case NEW_BUILDER:
                return new DocumentsMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Names both fields in field-number order, with LegalDocumentInfo as the element
                // type of documents_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"documents_", LegalDocumentInfo.class, "disabled_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the second read inside the lock means two racing
                    // threads still end up sharing one LazyParser.
                    synchronized (DocumentsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and the set request returns null without storing anything.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
