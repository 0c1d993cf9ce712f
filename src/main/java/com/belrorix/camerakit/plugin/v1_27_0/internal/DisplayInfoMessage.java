/*
 * Describes the device display as a generated message with five fields: tag, size in inches,
 * resolution, density in dpi and rotation in degrees. The static setters take the message they
 * change as their first argument, and the getters read the stored fields. One default instance is
 * created when the class loads; newBuilder starts from it. The base class drives creation through
 * dynamicMethod, which hands out new instances, builders, the field layout and one lazily created
 * parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Display of the device: size, resolution, density and rotation.
 */
public final class DisplayInfoMessage extends BaseMessage10 {
    /**
     * Field numbers 1 to 5 follow the same order as the field names listed for BUILD_MESSAGE_INFO.
     */
    public static final int TAG_FIELD_NUMBER = 1;
    public static final int SIZE_INCHES_FIELD_NUMBER = 2;
    public static final int RESOLUTION_FIELD_NUMBER = 3;
    public static final int DENSITY_DPI_FIELD_NUMBER = 4;
    public static final int ROTATION_DEGREES_FIELD_NUMBER = 5;
    private static final DisplayInfoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Unset fields read as the empty string, 0, 0.0 or the default Dimensions.
     */
    private String tag_ = "";
    private float sizeInches_;
    private Dimensions resolution_;
    private int densityDpi_;
    private int rotationDegrees_;

    static {
        // Created and registered once at class load, so getDefaultInstance, newBuilder, the layout
        // info and the parser all share this one instance.
        DisplayInfoMessage message = new DisplayInfoMessage();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(DisplayInfoMessage.class, message);
    }

    public static DisplayInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DisplayInfoMessageBuilder newBuilder() {
        return (DisplayInfoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getTag() {
        return tag_;
    }

    public static void setTag(DisplayInfoMessage message, String value) {
        // getClass() throws NullPointerException on a null value, so tag_ is never null.
        value.getClass();
        message.tag_ = value;
    }

    public final float getSizeInches() {
        return sizeInches_;
    }

    public static void setSizeInches(DisplayInfoMessage message, float value) {
        message.sizeInches_ = value;
    }

    public final Dimensions getResolution() {
        // A null resolution_ means unset; callers get the shared default Dimensions instead of
        // null.
        return resolution_ == null ? Dimensions.getDefaultInstance() : resolution_;
    }

    public static void setResolution(DisplayInfoMessage message, Dimensions value) {
        value.getClass();
        message.resolution_ = value;
    }

    public final int getDensityDpi() {
        return densityDpi_;
    }

    public static void setDensityDpi(DisplayInfoMessage message, int value) {
        message.densityDpi_ = value;
    }

    public final int getRotationDegrees() {
        return rotationDegrees_;
    }

    public static void setRotationDegrees(DisplayInfoMessage message, int value) {
        message.rotationDegrees_ = value;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DisplayInfoMessage();
            case NEW_BUILDER:
                return new DisplayInfoMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // The names in the array refer to the fields declared above, in field-number
                // order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"tag_", "sizeInches_", "resolution_", "densityDpi_", "rotationDegrees_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the lock lets concurrent first calls create just one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DisplayInfoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 (initialized) without checking any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, since the initialized state above is fixed.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
