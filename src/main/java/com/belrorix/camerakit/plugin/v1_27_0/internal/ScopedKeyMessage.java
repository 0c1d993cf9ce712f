/*
 * Generated-style message with a string key (field 1) and an int scope (field 2). dynamicMethod
 * answers every framework request through one switch: new instances, a builder, message info, the
 * shared default instance, or the lazily made parser. The static block registers the default
 * instance with BaseMessage10 when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScopedKeyMessage extends BaseMessage10 {
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    public static final int SCOPE_FIELD_NUMBER = 2;
    /**
     * Declared before the static block, so it already exists when the block registers it.
     */
    private static final ScopedKeyMessage DEFAULT_INSTANCE = new ScopedKeyMessage();
    /**
     * Starts as an empty string, not null.
     */
    private String key_ = "";
    private int scope_;

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ScopedKeyMessage();
            case NEW_BUILDER:
                return new DefaultSchedulerSource();
            case BUILD_MESSAGE_INFO: {
                // Field names are listed in field-number order, key_ then scope_, next to the
                // metadata string.
                Object[] objArr = new Object[]{"key_", "scope_"};
                ScopedKeyMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: one LazyParser is created, and
                // later calls read it without taking the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ScopedKeyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized (1), because the fields have no required-field
                // checks.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any request not listed above fails with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    static {
        BaseMessage10.registerDefaultInstance(ScopedKeyMessage.class, DEFAULT_INSTANCE);
    }

    public static ScopedKeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
