/*
 * Message class with numbered fields: an item id, a signal to hash, three hashing strings and a
 * value kept in functionSignalInput_ alongside a case number. Its generic operations all go
 * through dynamicMethod, keyed by MessageMethod. A single DEFAULT_INSTANCE is built and registered
 * with BaseMessage10 when the class loads. That same object backs the builder metadata, the
 * default lookup and the parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AbHashRequest extends BaseMessage10 {
    public static final int AB_NAMESPACE_FOR_HASHING_FIELD_NUMBER = 3;
    public static final int AB_SEED_FOR_HASHING_FIELD_NUMBER = 4;
    public static final int COF_ROLLOUT_SEED_FOR_HASHING_FIELD_NUMBER = 6;
    private static final AbHashRequest DEFAULT_INSTANCE;
    public static final int ITEM_ID_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;
    public static final int RUID_TYPE_FIELD_NUMBER = 5;
    public static final int SIGNAL_TO_HASH_FIELD_NUMBER = 2;
    private String abNamespaceForHashing_;
    private String abSeedForHashing_;
    private String cofRolloutSeedForHashing_;
    private Object functionSignalInput_;
    /**
     * Tells which alternative functionSignalInput_ holds; the constructor starts it at 0 with
     * functionSignalInput_ left null.
     */
    private int functionSignalInputCase_;
    private int itemId_;
    private int signalToHash_;

    static {
        // Created once at class load and registered under AbHashRequest.class;
        // GET_DEFAULT_INSTANCE and the lazily built parser both reuse this object.
        DEFAULT_INSTANCE = new AbHashRequest();
        BaseMessage10.registerDefaultInstance(AbHashRequest.class, AbHashRequest.DEFAULT_INSTANCE);
    }

    public AbHashRequest() {
        this.functionSignalInputCase_ = 0;
        this.abNamespaceForHashing_ = "";
        this.abSeedForHashing_ = "";
        this.cofRolloutSeedForHashing_ = "";
    }

    public static AbHashRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE: {
                return new AbHashRequest();
            }
            case NEW_BUILDER: {
                return new AbHashRequestBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Names the backing fields as strings, with the functionSignalInput_ value and its
                // case first, ahead of the five plain fields.
                return new RawMessageInfo(AbHashRequest.DEFAULT_INSTANCE, "", new Object[] { "functionSignalInput_", "functionSignalInputCase_", "itemId_", "signalToHash_", "abNamespaceForHashing_", "abSeedForHashing_", "cofRolloutSeedForHashing_" });
            }
            case GET_DEFAULT_INSTANCE: {
                return AbHashRequest.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: the first read skips the lock
                // once a parser exists, and the second read inside the lock keeps two threads from
                // both storing a LazyParser.
                MessageParser parser;
                if ((parser = AbHashRequest.PARSER) == null) {
                    synchronized (AbHashRequest.class) {
                        if ((parser = AbHashRequest.PARSER) == null) {
                            parser = new LazyParser(AbHashRequest.DEFAULT_INSTANCE);
                            AbHashRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Initialization is always reported as 1 and the setter is a no-op; any MessageMethod
            // not listed throws UnsupportedOperationException.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                  throw new UnsupportedOperationException();
            }
        }
    }
}
