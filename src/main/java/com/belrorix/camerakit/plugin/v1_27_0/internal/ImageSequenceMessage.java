/*
 * Lite message with an image URL (field 1), a sequence size (field 2) and a WebP URL pattern
 * (field 3). Creating instances and builders, describing the schema and parsing all go through
 * dynamicMethod, which the base class calls with a MessageMethod. The static block builds the
 * shared default instance and registers it with BaseMessage at class load, so it exists before any
 * of those requests.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ImageSequenceMessage extends BaseMessage {
    private static final ImageSequenceMessage DEFAULT_INSTANCE;
    public static final int IMAGE_SEQUENCE_SIZE_FIELD_NUMBER = 2;
    public static final int IMAGE_SEQUENCE_WEBP_URL_PATTERN_FIELD_NUMBER = 3;
    public static final int IMAGE_URL_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private int imageSequenceSize_;
    /**
     * Strings start empty rather than null, so the getters of an unset message return "" and the
     * default instance carries empty strings.
     */
    private String imageUrl_ = "";
    private String imageSequenceWebpUrlPattern_ = "";

    public static ImageSequenceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageSequenceMessage getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new ImageSequenceMessage();
            case NEW_BUILDER:
                return new DefaultAdapter();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order 1, 2, 3, matching the FIELD_NUMBER
                // constants.
                Object[] objArr = {"imageUrl_", "imageSequenceSize_", "imageSequenceWebpUrlPattern_"};
                ImageSequenceMessage imageSequenceMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(imageSequenceMessage, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is volatile, so a parser published by another thread is seen without
                // locking; the second read inside the lock keeps two racing threads from each
                // creating a LazyParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ImageSequenceMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            // The initialization state is fixed at byte 1, and the matching request to store it
            // does nothing.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getImageSequenceSize() {
        return this.imageSequenceSize_;
    }

    public final String getImageSequenceWebpUrlPattern() {
        return this.imageSequenceWebpUrlPattern_;
    }

    public final String getImageUrl() {
        return this.imageUrl_;
    }

    static {
        // The default instance is registered with BaseMessage here so that base-class lookups by
        // class can find it.
        ImageSequenceMessage imageSequenceMessage = new ImageSequenceMessage();
        DEFAULT_INSTANCE = imageSequenceMessage;
        BaseMessage.registerDefaultInstance(ImageSequenceMessage.class, imageSequenceMessage);
    }
}
