/*
 * Message with two double fields, latitude_ (field 1) and longitude_ (field 2). It follows the
 * same pattern as the other BaseMessage10 messages: the base class gets instances, a builder,
 * layout info and the parser through dynamicMethod. The default instance comes from a field
 * initializer that runs before the static block registers it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class GeoPointMessage extends BaseMessage10 {
    private static final GeoPointMessage DEFAULT_INSTANCE = new GeoPointMessage();
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    /**
     * Both coordinates start at 0.0, which is the value the default instance carries.
     */
    private double latitude_;
    private double longitude_;

    static {
        BaseMessage10.registerDefaultInstance(GeoPointMessage.class, DEFAULT_INSTANCE);
    }

    public static GeoPointMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new GeoPointMessage();
            case NEW_BUILDER:
                return new DefaultContext();
            case BUILD_MESSAGE_INFO:
                // Names the two backing fields for the base class in field-number order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"latitude_", "longitude_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (GeoPointMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Built once under the class lock, and published through the volatile
                            // PARSER so other threads see it.
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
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
