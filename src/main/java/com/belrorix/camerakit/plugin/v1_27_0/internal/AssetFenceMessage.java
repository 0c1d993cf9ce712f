/*
 * Message type with an asset field, a usage type, and a single-variant fence slot tracked by
 * fenceCase_ and fence_. All runtime behaviour goes through dynamicMethod, which hands out new
 * instances, a builder, the field layout, the shared default instance and a lazily built parser.
 * The default instance is created and registered with BaseMessage10 in the static initializer, so
 * it exists before dynamicMethod can return it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AssetFenceMessage extends BaseMessage10
{

    public static final int ASSET_FIELD_NUMBER = 1;
    public static final int GEOCIRCLE_FIELD_NUMBER = 2;
    public static final int USAGETYPE_FIELD_NUMBER = 3;
    private static final AssetFenceMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Selects which fence variant fence_ holds; 0 means none is set, and the constructor sets that
     * explicitly.
     */
    private int fenceCase_;
    private Object fence_;
    private UrlChecksum asset_;
    private int usageType_;

    public AssetFenceMessage() {
        this.fenceCase_ = 0;
    }

    public static AssetFenceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final MessageMethod q) {
        switch (q) {
            case NEW_MUTABLE_INSTANCE: {
                return new AssetFenceMessage();
            }
            case NEW_BUILDER: {
                return new DefaultConfigProvider2();
            }
            case BUILD_MESSAGE_INFO: {
                // RawMessageInfo receives the field names in this order with the CircleShape class
                // placed among them, so reordering entries changes the layout it is given.
                final Object[] array = new Object[] { "fence_", "fenceCase_", "asset_", CircleShape.class, "usageType_" };
                AssetFenceMessage defaultInstance = AssetFenceMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", array);
            }
            case GET_DEFAULT_INSTANCE: {
                return AssetFenceMessage.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile, so a parser built under the lock is visible to later
                // unlocked reads. The second check inside the lock stops two racing threads from
                // each creating one.
                MessageParser parser = AssetFenceMessage.PARSER;
                if (parser == null) {
                    synchronized (AssetFenceMessage.class) {
                        parser = AssetFenceMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(AssetFenceMessage.DEFAULT_INSTANCE);
                            AssetFenceMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Answers 1 without looking at any field, so every instance reports itself as
                // initialized.
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is memoized, so a request to store the flag does nothing.
                return null;
            }
            default: {
                // Any MessageMethod value not handled above is rejected.
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned inside the registration call, so registration and the field
        // refer to the same object.
        BaseMessage10.registerDefaultInstance(AssetFenceMessage.class, DEFAULT_INSTANCE = new AssetFenceMessage());
    }
}
