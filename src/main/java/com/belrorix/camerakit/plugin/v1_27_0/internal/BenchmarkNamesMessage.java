/*
 * Defines a lite protobuf-style message with an int list field numbered 1 and a Config field
 * numbered 2. The base class calls dynamicMethod with a MessageMethod selector, and every
 * behaviour goes through it: new instances, builders, field info, the default instance and a
 * shared parser. The default instance is registered with BaseMessage10 when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BenchmarkNamesMessage extends BaseMessage10 {

    public static final int BENCHMARK_NAMES_FIELD_NUMBER = 1;

    public static final int EXPIRATION_TIMESTAMP_FIELD_NUMBER = 2;
    /**
     * Set lazily in the GET_PARSER case, and volatile so that other threads see a published parser
     * fully built.
     */
    private static volatile MessageParser PARSER;
    private static final StateListener benchmarkNames_converter_ = new BenchmarkNameConverter();
    private static final BenchmarkNamesMessage DEFAULT_INSTANCE = new BenchmarkNamesMessage();
    private int benchmarkNamesMemoizedSerializedSize;
    private Config expirationTimestamp_;
    /**
     * Starts from BaseMessage10.emptyIntList(), so a new message holds no benchmark names.
     */
    private PrimitiveIntList benchmarkNames_ = BaseMessage10.emptyIntList();


    static {
        // Registration runs after DEFAULT_INSTANCE is assigned, because static initializers run in
        // source order.
        BaseMessage10.registerDefaultInstance(BenchmarkNamesMessage.class, DEFAULT_INSTANCE);
    }

    public static BenchmarkNamesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(MessageMethod method) {
        // Returned for GET_MEMOIZED_IS_INITIALIZED, so every instance reports 1 whatever its field
        // contents.
        byte b = 1;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BenchmarkNamesMessage();
            case NEW_BUILDER:
                return new BenchmarkNamesBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, with benchmarkNames_ first.
                Object[] objArr = new Object[]{"benchmarkNames_", "expirationTimestamp_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock keeps two racing threads from each building
                // one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BenchmarkNamesMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(b);
            case SET_MEMOIZED_IS_INITIALIZED:
                // There is nothing to store, since the GET_MEMOIZED_IS_INITIALIZED case returns a
                // constant.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
