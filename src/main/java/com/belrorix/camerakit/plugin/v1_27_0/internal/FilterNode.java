/*
 * Generated protobuf-style message for one filter tree node: an operator, a list of child nodes, a
 * property, a predicate operator, a value and property metadata. All generic behaviour goes
 * through dynamicMethod, which the BaseMessage10 runtime calls with a MessageMethod. Depending on
 * that method it creates instances, builders, the field schema, the default instance or the
 * parser. The default instance is built and registered when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FilterNode extends BaseMessage10 {
    /**
     * Wire field numbers; they must stay stable so data already encoded still decodes.
     */
    public static final int CHILDREN_FIELD_NUMBER = 2;
    public static final int OPERATOR_FIELD_NUMBER = 1;
    public static final int PREDICATE_OPERATOR_FIELD_NUMBER = 4;
    public static final int PROPERTY_FIELD_NUMBER = 3;
    public static final int PROPERTY_METADATA_FIELD_NUMBER = 6;
    public static final int VALUE_FIELD_NUMBER = 5;
    private static final FilterNode DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private IndexedList children_ = BaseMessage10.emptyProtobufList();
    private int operator_;
    private int predicateOperator_;
    private int property_;
    private AbHashRequest propertyMetadata_;
    private AttributeValue value_;

    static {
        FilterNode filterNode = new FilterNode();
        DEFAULT_INSTANCE = filterNode;
        BaseMessage10.registerDefaultInstance(FilterNode.class, filterNode);
    }

    public static FilterNode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new FilterNode();
            case NEW_BUILDER:
                return new FilterNodeBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names follow the field number order, and FilterNode.class right after
                // children_ names the element type of that repeated field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"operator_", "children_", FilterNode.class, "property_", "predicateOperator_", "value_", "propertyMetadata_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking on the volatile PARSER creates a single shared LazyParser;
            // the second read inside the lock stops two threads from each installing one.
            case GET_PARSER:
                FilterNode filterNode = DEFAULT_INSTANCE;
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FilterNode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(filterNode);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized as 1, and the set request is ignored, so no
                // initialization state is stored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
