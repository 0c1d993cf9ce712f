/*
 * Protocol-buffer-style message that describes one remote config rule and publishes its field
 * numbers as constants. dynamicMethod dispatches on MessageMethod to supply new instances,
 * builders, schema info, the default instance and the parser. The parser is created lazily under
 * double-checked locking on the volatile PARSER field. A static block registers DEFAULT_INSTANCE
 * with BaseMessage10 when the class initializes. Only configId and value have accessors here.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoteConfigRule extends BaseMessage10 {
    private static final RemoteConfigRule DEFAULT_INSTANCE = new RemoteConfigRule();
    public static final int CONFIG_ID_FIELD_NUMBER = 1;
    public static final int CONFIG_RULE_UUID_BYTES_FIELD_NUMBER = 5;
    public static final int DELETE_FIELD_NUMBER = 10;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 9;
    public static final int GENERATED_FROM_AB_ALLOWLISTS_FIELD_NUMBER = 15;
    public static final int INTERNAL_FIELDS_FIELD_NUMBER = 16;
    public static final int NAMESPACE_FIELD_NUMBER = 7;
    private static volatile MessageParser PARSER;
    public static final int PRIORITY_FIELD_NUMBER = 6;
    public static final int RUID_TYPE_FIELD_NUMBER = 13;
    public static final int SEGMENT_ORDINAL_FIELD_NUMBER = 14;
    public static final int SEQUENCE_ID_FIELD_NUMBER = 12;
    public static final int SERVE_PLATFORMS_FIELD_NUMBER = 11;
    public static final int STUDY_NAME_FIELD_NUMBER = 8;
    public static final int TARGETING_EXPRESSION_FIELD_NUMBER = 3;
    public static final int TTL_SECONDS_FIELD_NUMBER = 4;
    public static final int VALUE_FIELD_NUMBER = 2;

    public static RemoteConfigRule defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static final StateListener servePlatforms_converter_ = new EmptyMarker4();
    private boolean delete_;
    private int experimentId_;
    private boolean generatedFromAbAllowlists_;
    private Schedulers internalFields_;
    private int namespace_;
    private int priority_;
    private int ruidType_;
    private int segmentOrdinal_;
    private int sequenceId_;
    private int servePlatformsMemoizedSerializedSize;
    private FilterNode targetingExpression_;
    private long ttlSeconds_;
    private AttributeValue value_;
    /**
     * The string and list fields start empty rather than null, so an untouched instance, including
     * the default one, returns empty values.
     */
    private String configId_ = "";
    private ByteStringLike configRuleUuidBytes_ = ByteStringLike.EMPTY;
    private PrimitiveIntList servePlatforms_ = BaseMessage10.emptyIntList();
    private String studyName_ = "";

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteConfigRule();
            case NEW_BUILDER:
                return new EmptyDefaultState();
            case BUILD_MESSAGE_INFO:
                // The names run in field-number order, 1 through 16, matching the constants above;
                // keep that order when adding or moving a field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"configId_", "value_", "targetingExpression_", "ttlSeconds_", "configRuleUuidBytes_", "priority_", "namespace_", "studyName_", "experimentId_", "delete_", "servePlatforms_", "sequenceId_", "ruidType_", "segmentOrdinal_", "generatedFromAbAllowlists_", "internalFields_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The first unlocked read of the volatile field skips locking once PARSER is set,
                // and the second read inside the lock keeps two racing threads from each creating
                // a parser.
                MessageParser obj = PARSER;
                if (obj == null) {
                    synchronized (RemoteConfigRule.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = obj;
                        }
                    }
                }
                return obj;
            // Reports the initialized flag as the constant 1 and ignores requests to store it.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MessageMethod is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    public final String getConfigId() {
        return this.configId_;
    }

    /**
     * Returns AttributeValue's default instance when value_ is unset, so this never returns null;
     * call hasValue to tell an unset value from one that was set.
     */
    public final AttributeValue getValue() {
        AttributeValue attributeValue = this.value_;
        if (attributeValue == null) {
            attributeValue = AttributeValue.defaultInstance();
        }
        return attributeValue;
    }

    public final boolean hasValue() {
        return this.value_ != null;
    }

    static {
        // Runs after every static field above has been initialized, so the registered default
        // instance is already fully built.
        BaseMessage10.registerDefaultInstance(RemoteConfigRule.class, DEFAULT_INSTANCE);
    }
}
