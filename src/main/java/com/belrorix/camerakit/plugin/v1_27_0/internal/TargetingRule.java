/*
 * Message with a targeting expression and a sequence id, whose runtime behavior is chosen through
 * dynamicMethod. Each handled MessageMethod returns one of these: a fresh instance, a
 * TargetingRuleBuilder, field metadata, the shared default instance, or a lazily created parser.
 * The default instance is created and registered with the base class during class loading.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TargetingRule extends BaseMessage10 {
    public static final int TARGETING_EXPRESSION_FIELD_NUMBER = 1;

    private FilterNode targetingExpression_;

    public static final int SEQUENCE_ID_FIELD_NUMBER = 2;

    private int sequenceId_;

    public TargetingRule() {
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        // Any method without a case below falls through to the UnsupportedOperationException after
        // the switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TargetingRule();
            }
            case NEW_BUILDER: {
                return new TargetingRuleBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects =
                        new Object[]{
                                "targetingExpression_",
                                "sequenceId_",
                        };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                MessageParser parser = PARSER;
                // Double-checked locking: PARSER is read once without the lock and again inside
                // it. The parser is created only when both reads find null, so concurrent callers
                // end up sharing one instance.
                if (parser == null) {
                    synchronized (TargetingRule.class) {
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
                // Always reports 1, and the set case below stores nothing.
                return ((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final TargetingRule DEFAULT_INSTANCE;

    static {
        TargetingRule defaultInstance = new TargetingRule();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs once at class load, so DEFAULT_INSTANCE is set before any dynamicMethod call can
        // return it.
        registerDefaultInstance(
                TargetingRule.class,
                defaultInstance);
    }

    public static TargetingRule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile, so a parser published under the lock is seen fully built by threads reading it
     * outside the lock.
     */
    private static volatile MessageParser PARSER;
}
