/*
 * Message with a single bytes field, data_, with field number 1, which starts as
 * ByteStringLike.EMPTY. The static block registers the shared default instance with BaseMessage10
 * when the class loads. After that, the base class drives everything through dynamicMethod: it
 * asks for new instances, builders, the message info listing data_, the default instance, and the
 * parser. Builders come from newBuilder, and setData writes the field directly on a given message.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DataMessage extends BaseMessage10 {
    private static final DataMessage DEFAULT_INSTANCE = new DataMessage();
    public static final int DATA_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private ByteStringLike data_ = ByteStringLike.EMPTY;

    static {
        BaseMessage10.registerDefaultInstance(DataMessage.class, DEFAULT_INSTANCE);
    }

    public static void setData(DataMessage dataMessage, ByteStringLike byteArrayString) {
        // getClass() throws NullPointerException for a null message before any field is written.
        dataMessage.getClass();
        dataMessage.data_ = byteArrayString;
    }

    public static DataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultOptions2 newBuilder() {
        return (DefaultOptions2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DataMessage();
            case NEW_BUILDER:
                return new DefaultOptions2();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking. The volatile PARSER is read once without the lock and
                // checked again inside it, so only one LazyParser is ever stored.
                MessageParser marker5 = PARSER;
                if (marker5 == null) {
                    synchronized (DataMessage.class) {
                        marker5 = PARSER;
                        if (marker5 == null) {
                            marker5 = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = marker5;
                        }
                    }
                }
                return marker5;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The memoized initialization state is always reported as 1, and a request to set
                // it does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
