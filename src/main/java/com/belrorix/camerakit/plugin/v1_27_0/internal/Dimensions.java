/*
 * A message type with an int width (field 1) and an int height (field 2), plus one shared default
 * instance registered at class load. dynamicMethod answers requests for new instances, builders,
 * field info, the default instance and a lazily built parser. The static setters write the fields
 * directly.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Dimensions extends BaseMessage10 {
    public static final int HEIGHT_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int WIDTH_FIELD_NUMBER = 1;
    private static final Dimensions DEFAULT_INSTANCE = new Dimensions();
    private int height_;
    private int width_;

    static {
        // This runs after DEFAULT_INSTANCE is assigned above, because static initializers execute
        // in source order.
        BaseMessage10.registerDefaultInstance(Dimensions.class, DEFAULT_INSTANCE);
    }

    public static DimensionsBuilder newBuilder() {
        return (DimensionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setWidth(Dimensions dimensions, int width) {
        dimensions.width_ = width;
    }

    public static void setHeight(Dimensions dimensions, int height) {
        dimensions.height_ = height;
    }

    public static Dimensions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Dimensions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new Dimensions();
            case NEW_BUILDER:
                return new DimensionsBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order: width_ first, then height_.
                Object[] objArr = {"width_", "height_"};
                Dimensions dimensions = DEFAULT_INSTANCE;
                return new RawMessageInfo(dimensions, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read once, then read again under
                // the class lock, so only one LazyParser is ever stored.
                MessageParser marker = PARSER;
                if (marker == null) {
                    synchronized (Dimensions.class) {
                        marker = PARSER;
                        if (marker == null) {
                            marker = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = marker;
                        }
                    }
                }
                return marker;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The memoized initialization flag is fixed at 1, and any attempt to set it is
                // ignored by returning null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getHeight() {
        return height_;
    }

    public final int getWidth() {
        return width_;
    }
}
