/*
 * A message with four string fields (model, manufacturer, brand and board), each holding the empty
 * string until it is set. Each field has a public getter and a static setter that writes straight
 * into a given message instance. dynamicMethod serves the runtime the same way as the other
 * messages. Its message info names the four fields in the order of their field number constants.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Make and model of the device.
 */
public final class DeviceInfoProto extends BaseMessage10 {
    /**
     * Field numbers 1 to 4 follow the order of the names passed in BUILD_MESSAGE_INFO, and the two
     * must change together.
     */
    public static final int MODEL_FIELD_NUMBER = 1;
    public static final int MANUFACTURER_FIELD_NUMBER = 2;
    public static final int BRAND_FIELD_NUMBER = 3;
    public static final int BOARD_FIELD_NUMBER = 4;
    private static final DeviceInfoProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * All four fields start as the empty string and never hold null, because the setters reject
     * null.
     */
    private String model_ = "";
    private String manufacturer_ = "";
    private String brand_ = "";
    private String board_ = "";

    static {
        DeviceInfoProto message = new DeviceInfoProto();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(DeviceInfoProto.class, message);
    }

    public static DeviceInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceInfoProtoBuilder newBuilder() {
        return (DeviceInfoProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getModel() {
        return model_;
    }

    /**
     * The setters are static and write into the message they are given, so the caller chooses
     * which instance to change. Calling value.getClass() throws NullPointerException for null
     * before the field is touched.
     */
    public static void setModel(DeviceInfoProto message, String value) {
        value.getClass();
        message.model_ = value;
    }

    public final String getManufacturer() {
        return manufacturer_;
    }

    /**
     * Same null check and direct write as setModel, applied to the manufacturer field.
     */
    public static void setManufacturer(DeviceInfoProto message, String value) {
        value.getClass();
        message.manufacturer_ = value;
    }

    public final String getBrand() {
        return brand_;
    }

    /**
     * Same null check and direct write as setModel, applied to the brand field.
     */
    public static void setBrand(DeviceInfoProto message, String value) {
        value.getClass();
        message.brand_ = value;
    }

    public final String getBoard() {
        return board_;
    }

    /**
     * Same null check and direct write as setModel, applied to the board field.
     */
    public static void setBoard(DeviceInfoProto message, String value) {
        value.getClass();
        message.board_ = value;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfoProto();
            case NEW_BUILDER:
                return new DeviceInfoProtoBuilder();
            case BUILD_MESSAGE_INFO:
                // The field names must match the declared field names exactly, because the runtime
                // finds the fields by these strings.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"model_", "manufacturer_", "brand_", "board_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // A lazy parser is created under the class lock with a second null check, so only
                // one instance is ever published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The answer is a constant 1, and setting the memoized value does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
