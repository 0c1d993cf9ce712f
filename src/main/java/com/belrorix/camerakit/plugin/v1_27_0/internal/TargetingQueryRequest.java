/*
 * A request message for targeting data with three fields: a list of domain numbers, a lens core
 * version and an applyDefaults flag. The static setters write straight into a given message's
 * fields. dynamicMethod answers the base class's requests for new instances, builders, field info,
 * the shared default instance and a parser that is created lazily.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Request for targeting data.
 */
public final class TargetingQueryRequest extends BaseMessage10 {
    private static final TargetingQueryRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private PrimitiveIntList domains_ = BaseMessage10.emptyIntList();
    private int lensCoreVersion_;
    private boolean applyDefaults_;

    static {
        TargetingQueryRequest message = new TargetingQueryRequest();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(TargetingQueryRequest.class, message);
    }

    public static TargetingQueryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TargetingQueryRequestBuilder newBuilder() {
        return (TargetingQueryRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /** Adds the numbers of the given ServiceDomain values to the domains asked for. */
    public static void addAllDomains(TargetingQueryRequest message, Iterable values) {
        PrimitiveIntList domains = message.domains_;
        // A list that is not mutable is replaced by a mutable copy with room for ten more entries
        // before anything is added, so the list held before is never changed.
        if (!domains.isMutable) {
            domains = domains.mutableCopyWithCapacity(domains.size() + 10);
            message.domains_ = domains;
        }
        for (Object value : values) {
            // Each value must be a ServiceDomain; any other type throws ClassCastException.
            domains.addInt(((ServiceDomain) value).getNumber());
        }
    }

    public static void setLensCoreVersion(TargetingQueryRequest message, int value) {
        message.lensCoreVersion_ = value;
    }

    public static void applyDefaults(TargetingQueryRequest message) {
        message.applyDefaults_ = true;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TargetingQueryRequest();
            case NEW_BUILDER:
                return new TargetingQueryRequestBuilder();
            case BUILD_MESSAGE_INFO:
                // The field list names the three declared fields by their Java names, so renaming
                // one of those fields means changing its string here too.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"domains_", "lensCoreVersion_", "applyDefaults_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile, so at most one LazyParser is
                // created, and every thread sees it once it is set.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TargetingQueryRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
