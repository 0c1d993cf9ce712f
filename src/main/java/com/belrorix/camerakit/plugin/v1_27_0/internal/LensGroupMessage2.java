/*
 * This is a lite message with two fields: lens as field 1 and groupId as field 2. dynamicMethod
 * answers the message runtime's requests for a new instance, a builder, the schema, the default
 * instance and the parser. Any other request throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensGroupMessage2 extends BaseMessage10 {
    private static final LensGroupMessage2 DEFAULT_INSTANCE = new LensGroupMessage2();
    public static final int GROUP_ID_FIELD_NUMBER = 2;
    public static final int LENS_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private LensManifest lens_;
    /**
     * An unset group id reads as the empty string, not null.
     */
    private String groupId_ = "";

    static {
        // Registering in the static initializer makes the default instance available by class as
        // soon as the class loads.
        BaseMessage10.registerDefaultInstance(LensGroupMessage2.class, DEFAULT_INSTANCE);
    }

    public static LensGroupMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensGroupMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new LensGroupMessage2();
            case NEW_BUILDER:
                return new DefaultRegistry();
            case BUILD_MESSAGE_INFO:
                // The array names the backing fields lens_ and groupId_. Renaming either field
                // without also changing this array breaks the mapping.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lens_", "groupId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // This is double-checked locking. PARSER is volatile and is read once into a
                // local, then checked again under the class lock, so racing threads create only
                // one LazyParser.
                MessageParser marker5 = PARSER;
                if (marker5 == null) {
                    synchronized (LensGroupMessage2.class) {
                        marker5 = PARSER;
                        if (marker5 == null) {
                            marker5 = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = marker5;
                        }
                    }
                }
                return marker5;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message reports itself as initialized without examining any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final LensManifest getLens() {
        // When lens is unset, the LensManifest default instance is returned instead of null.
        LensManifest lensManifest2 = this.lens_;
        return lensManifest2 == null ? LensManifest.getDefaultInstanceForType() : lensManifest2;
    }
}
