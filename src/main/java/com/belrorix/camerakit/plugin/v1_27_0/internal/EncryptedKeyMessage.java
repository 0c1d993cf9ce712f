/*
 * Message type with a key, an IV store map, two encryption flags and a scheme number, whose
 * generic behaviour is driven through dynamicMethod. The base class finds the shared default
 * instance registered in the static block, and dynamicMethod answers each MessageMethod request
 * with a fresh instance, a builder, field layout info, that default or a lazily built parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EncryptedKeyMessage extends BaseMessage10 {
    private static final EncryptedKeyMessage DEFAULT_INSTANCE;
    public static final int ENCRYPTION_SCHEME_FIELD_NUMBER = 5;
    public static final int IS_KEY_E2E_ENCRYPTED_FIELD_NUMBER = 4;
    public static final int IS_KEY_SERVER_ENCRYPTED_FIELD_NUMBER = 3;
    public static final int IV_STORE_FIELD_NUMBER = 2;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private int encryptionScheme_;
    private boolean isKeyE2EEncrypted_;
    private boolean isKeyServerEncrypted_;
    /**
     * Fields start at empty values, so the default instance holds an empty key and an empty map.
     */
    private ImmutableByteMap ivStore_ = ImmutableByteMap.emptyInstance();
    private ByteStringLike key_ = ByteStringLike.EMPTY;

    static {
        EncryptedKeyMessage defaultInstance = new EncryptedKeyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage10.registerDefaultInstance(EncryptedKeyMessage.class, defaultInstance);
    }

    public static EncryptedKeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EncryptedKeyMessage();
            case NEW_BUILDER:
                return new DefaultIoScheduler();
            case BUILD_MESSAGE_INFO: {
                // Field names and a descriptor, in the order the layout info expects, paired with
                // the default instance.
                Object[] objects = {"key_", "ivStore_", ProtoFieldDefaults.defaultStringDescriptor, "isKeyServerEncrypted_", "", "encryptionScheme_"};
                EncryptedKeyMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile PARSER lets readers skip the lock, and the
            // second read under the class lock ensures only one LazyParser is stored.
            case GET_PARSER: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EncryptedKeyMessage.class) {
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
                // Reports the message as always initialized, so the set request below has nothing
                // to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
