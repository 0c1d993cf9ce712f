/*
 * A message with five string fields, each initialized to a non-null string. The default instance
 * is created in a static initializer and then registered with BaseMessage10. dynamicMethod answers
 * each MessageMethod request with one of five things: a fresh instance, a LensSessionInfoBuilder,
 * the ordered field-name table, the default instance or a lazily created parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensSessionInfo extends BaseMessage10 {

    /**
     * Field numbers 1 to 5 follow the same order as the names listed under BUILD_MESSAGE_INFO.
     */
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 2;
    public static final int APP_ID_FIELD_NUMBER = 3;
    public static final int LENS_ID_FIELD_NUMBER = 4;
    public static final int GROUP_ID_FIELD_NUMBER = 5;

    /**
     * The field initializer runs before the static block below, so registration never sees a null
     * default instance.
     */
    private static final LensSessionInfo DEFAULT_INSTANCE = new LensSessionInfo();
    private String sessionId_ = "";
    private String deviceModel_ = "";
    private String appId_ = "";
    private String lensId_ = "";
    private String groupId_ = "";

    static {
        BaseMessage10.registerDefaultInstance(LensSessionInfo.class, DEFAULT_INSTANCE);
    }

    public static LensSessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This is a static field with no initializer. It starts null and is filled on the first
     * GET_PARSER request.
     */
    private static volatile MessageParser PARSER;

    @java.lang.Override
    public final Object dynamicMethod(final MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LensSessionInfo();
            }
            case NEW_BUILDER: {
                return new LensSessionInfoBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // These names must match the declared fields exactly and keep the same order as
                // the field numbers above.
                final Object[] objects = new Object[]{
                        "sessionId_",
                        "deviceModel_",
                        "appId_",
                        "lensId_",
                        "groupId_"
                };
                final String information = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, information, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER ensures that concurrent first
                // callers create a single LazyParser.
                if (parser == null) {
                    synchronized (LensSessionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // The message always reports itself as initialized, so SET_MEMOIZED_IS_INITIALIZED
                // has nothing to record.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default:
                // Any other MessageMethod value is rejected here.
                throw new UnsupportedOperationException();
        }
    }
}
