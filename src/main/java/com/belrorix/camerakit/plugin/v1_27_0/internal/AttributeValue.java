/*
 * Protocol-buffer style message that holds exactly one value out of ten kinds as a one-of pair:
 * kindCase_ names the active kind and kind_ holds its value. Each typed getter compares kindCase_
 * with that kind's field number and returns the type's default when another kind is active.
 * dynamicMethod is the single dispatch point for new instances, builders, message info, the shared
 * default instance and the lazily created parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AttributeValue extends BaseMessage10 {
    public static final int ANY_VALUE_FIELD_NUMBER = 6;
    public static final int BOOL_VALUE_FIELD_NUMBER = 4;
    public static final int DOUBLE_VALUE_FIELD_NUMBER = 9;
    /**
     * Shared empty instance, created and registered with BaseMessage10 in the static block before
     * any accessor can return it.
     */
    private static final AttributeValue DEFAULT_INSTANCE;
    public static final int FLOAT_VALUE_FIELD_NUMBER = 3;
    public static final int INT_PAIR_VALUE_FIELD_NUMBER = 8;
    public static final int INT_VALUE_FIELD_NUMBER = 1;
    public static final int LONG_VALUE_FIELD_NUMBER = 2;
    public static final int MAP_VALUE_FIELD_NUMBER = 7;
    /**
     * Created at most once, on the first GET_PARSER request; volatile so the double-checked read
     * in dynamicMethod sees a fully built parser.
     */
    private static volatile MessageParser PARSER = null;
    public static final int STRING_ARRAY_VALUE_FIELD_NUMBER = 10;
    public static final int STRING_VALUE_FIELD_NUMBER = 5;
    /**
     * Value of the active kind. Primitives are stored boxed, so each getter casts the value back,
     * and a value of another type for that case would throw ClassCastException.
     */
    private Object kind_;
    /**
     * Field number of the active kind, or 0 when none is set; it matches the FIELD_NUMBER
     * constants, so 5 means kind_ is a String.
     */
    private int kindCase_ = 0;

    static {
        AttributeValue attributeValue = new AttributeValue();
        DEFAULT_INSTANCE = attributeValue;
        BaseMessage10.registerDefaultInstance(AttributeValue.class, attributeValue);
    }

    public static AttributeValue defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AttributeValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the stored EnumTypeInfo only for case 6, and otherwise the EnumTypeInfo default
     * instance rather than null.
     */
    public final EnumTypeInfo getAnyValue() {
        if (this.kindCase_ == 6) {
            return (EnumTypeInfo) this.kind_;
        }
        return EnumTypeInfo.getDefaultInstance();
    }

    public final boolean getBoolValue() {
        if (this.kindCase_ == 4) {
            return ((Boolean) this.kind_).booleanValue();
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.kindCase_ == 9) {
            return ((Double) this.kind_).doubleValue();
        }
        return 0.0d;
    }

    public final float getFloatValue() {
        if (this.kindCase_ == 3) {
            return ((Float) this.kind_).floatValue();
        }
        return 0.0f;
    }

    public final int getIntValue() {
        if (this.kindCase_ == 1) {
            return ((Integer) this.kind_).intValue();
        }
        return 0;
    }

    /**
     * Translates the stored case number into a ValueKind; a number outside 0 to 10 yields null
     * rather than an exception.
     */
    public final ValueKind getKindCase() {
        ValueKind valueKind;
        switch (this.kindCase_) {
            case 0:
                valueKind = ValueKind.KIND_NOT_SET;
                break;
            case 1:
                valueKind = ValueKind.INT_VALUE;
                break;
            case 2:
                valueKind = ValueKind.LONG_VALUE;
                break;
            case 3:
                valueKind = ValueKind.FLOAT_VALUE;
                break;
            case 4:
                valueKind = ValueKind.BOOL_VALUE;
                break;
            case 5:
                valueKind = ValueKind.STRING_VALUE;
                break;
            case 6:
                valueKind = ValueKind.ANY_VALUE;
                break;
            case 7:
                valueKind = ValueKind.MAP_VALUE;
                break;
            case 8:
                valueKind = ValueKind.INT_PAIR_VALUE;
                break;
            case 9:
                valueKind = ValueKind.DOUBLE_VALUE;
                break;
            case 10:
                valueKind = ValueKind.STRING_ARRAY_VALUE;
                break;
            default:
                valueKind = null;
                break;
        }
        return valueKind;
    }

    public final long getLongValue() {
        if (this.kindCase_ == 2) {
            return ((Long) this.kind_).longValue();
        }
        return 0;
    }

    public final String getStringValue() {
        if (this.kindCase_ == 5) {
            return (String) this.kind_;
        }
        return "";
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AttributeValue();
            case NEW_BUILDER:
                return new DefaultLatLngBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names and classes passed positionally to RawMessageInfo together with the
                // default instance.
                Object[] objArr = {"kind_", "kindCase_", EnumTypeInfo.class, MessageFieldType.class, ValueMessage.class};
                AttributeValue attributeValue = DEFAULT_INSTANCE;
                return new RawMessageInfo(attributeValue, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second read inside it stops two threads from each creating a parser.
                if (messageParser == null) {
                    synchronized (AttributeValue.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized; SET_MEMOIZED_IS_INITIALIZED has
                // nothing to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
