/*
 * Message with two string fields, url as field 1 and checksum as field 2, both starting empty. The
 * static block creates the shared default instance and registers it with BaseMessage.
 * dynamicMethod then answers each framework request with a new instance, a builder, field
 * metadata, the default instance or a parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UrlChecksum extends BaseMessage {
    public static final int CHECKSUM_FIELD_NUMBER = 2;
    private static final UrlChecksum DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int URL_FIELD_NUMBER = 1;
    private String checksum_ = "";
    private String url_ = "";

    static {
        UrlChecksum urlChecksum = new UrlChecksum();
        DEFAULT_INSTANCE = urlChecksum;
        BaseMessage.registerDefaultInstance(UrlChecksum.class, urlChecksum);
    }

    public static UrlChecksum getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new UrlChecksum();
            case NEW_BUILDER:
                return new UrlChecksumBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, url_ before checksum_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"url_", "checksum_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the recheck under the class lock ensures a single LazyParser is created and
                // published.
                if (parser == null) {
                    synchronized (UrlChecksum.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized as 1, and the SET case below stores nothing.
                return Byte.valueOf(((byte) 1));
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
