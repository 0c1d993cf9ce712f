/*
 * Message type holding a circle as a double radius (field 1) and a GeoPointMessage center (field
 * 2). A single default instance is created when the class loads and is registered with
 * BaseMessage10 under this class. dynamicMethod is the one entry point through which the base
 * class obtains new instances, builders, the field schema, the default instance and the parser.
 * Other requests are rejected. The parser is created lazily, and at most once, the first time it
 * is asked for.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CircleShape extends BaseMessage10 {
    public static final int CENTER_FIELD_NUMBER = 2;
    private static final CircleShape DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int RADIUS_FIELD_NUMBER = 1;
    private GeoPointMessage center_;
    private double radius_;

    static {
        CircleShape circleShape = new CircleShape();
        DEFAULT_INSTANCE = circleShape;
        // Registration happens during class initialization, so the base class can find the default
        // by class before any instance is requested.
        BaseMessage10.registerDefaultInstance(CircleShape.class, circleShape);
    }

    public static CircleShape getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new CircleShape();
            case NEW_BUILDER:
                return new DefaultMessageRegistry();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in the order radius_, center_, which the message info
                // pairs with the declared fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"radius_", "center_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so that concurrent first calls
                // create only one LazyParser and later calls skip the lock.
                MessageParser marker5 = PARSER;
                if (marker5 == null) {
                    synchronized (CircleShape.class) {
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
                // it is ignored by returning null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other method request throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
