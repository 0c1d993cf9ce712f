/*
 * A message with one field, batchEvents_, which is written through the static setBatchEvents. The
 * message runtime drives the class through dynamicMethod, which answers each MessageMethod request
 * with one of five things: a fresh instance, a DefaultConfigProvider builder, the field-name
 * table, the shared default instance or a lazily created parser. The two static blocks run in the
 * order written, so DEFAULT_INSTANCE is assigned before it is registered with BaseMessage10.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BatchEventsRequest extends BaseMessage10 {

    public static final int BATCH_EVENTS_FIELD_NUMBER = 1;

    private static volatile MessageParser PARSER;

    private static final BatchEventsRequest DEFAULT_INSTANCE;

    static {
        BatchEventsRequest defaultInstance = new BatchEventsRequest();
        DEFAULT_INSTANCE = defaultInstance;
    }

    private EnumTypeInfo batchEvents_;

    static {
        BaseMessage10.registerDefaultInstance(BatchEventsRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * request.getClass() makes a null request fail with NullPointerException before anything is
     * written. The batchEvents argument is stored without any check.
     */
    public static void setBatchEvents(BatchEventsRequest request, EnumTypeInfo batchEvents) {
        request.getClass();
        request.batchEvents_ = batchEvents;
    }

    public static BatchEventsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BatchEventsRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultConfigProvider newBuilder() {
        return (DefaultConfigProvider) DEFAULT_INSTANCE.createBuilder();
    }

    @java.lang.Override
    public final Object dynamicMethod(final MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BatchEventsRequest();
            }
            case NEW_BUILDER: {
                return new DefaultConfigProvider();
            }
            case BUILD_MESSAGE_INFO: {
                // The field name listed here must match the declared field batchEvents_ exactly.
                final Object[] objects = new Object[]{"batchEvents_"};
                final String information = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, information, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // This is double-checked locking. The volatile PARSER is read once without the
                // lock and read again under the class lock, so concurrent first callers create
                // only one LazyParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BatchEventsRequest.class) {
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
                // The message always reports itself as initialized, so the matching SET request
                // has nothing to store.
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
