/*
 * Message type holding four double coordinates, with all runtime behaviour served through
 * dynamicMethod. It follows the same pattern as the other message classes here: new instances, a
 * builder, the field layout, a shared default instance registered in the static initializer, and a
 * parser created lazily on first request.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BoundingBoxMessage extends BaseMessage10
{

    /**
     * Field numbers interleave the coordinates: x0 is 1, y0 is 2, x1 is 3 and y1 is 4. Their
     * numeric order therefore differs from the declaration order below.
     */
    public static final int X0_FIELD_NUMBER = 1;
    public static final int X1_FIELD_NUMBER = 3;
    public static final int Y0_FIELD_NUMBER = 2;
    public static final int Y1_FIELD_NUMBER = 4;
    private static final BoundingBoxMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * There is no explicit constructor, so every coordinate starts at 0.0. The registered default
     * instance holds these values.
     */
    private double x0_;
    private double x1_;
    private double y0_;
    private double y1_;

    public static BoundingBoxMessage getDefaultInstance() {
        return BoundingBoxMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final MessageMethod q) {
        switch (q) {
            case NEW_MUTABLE_INSTANCE: {
                return new BoundingBoxMessage();
            }
            case NEW_BUILDER: {
                return new EmptyScheduler();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] array = new Object[] { "", "", "", "" };
                BoundingBoxMessage defaultInstance = BoundingBoxMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", array);
            }
            case GET_DEFAULT_INSTANCE: {
                return BoundingBoxMessage.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile and rechecked under the class lock, so at most one parser is
                // published even when threads race on the first request.
                MessageParser parser = BoundingBoxMessage.PARSER;
                if (parser == null) {
                    synchronized (BoundingBoxMessage.class) {
                        parser = BoundingBoxMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(BoundingBoxMessage.DEFAULT_INSTANCE);
                            BoundingBoxMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports initialized (1) unconditionally, without inspecting the coordinates.
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // No initialization state is stored, so setting it has no effect.
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Registers the default instance with BaseMessage10 while assigning the field, before any
        // dynamicMethod call can need it.
        BaseMessage10.registerDefaultInstance(BoundingBoxMessage.class, DEFAULT_INSTANCE = new BoundingBoxMessage());
    }
}
