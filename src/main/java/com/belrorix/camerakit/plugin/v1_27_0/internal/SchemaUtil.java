package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Helpers shared by the schemas.
 */
public final class SchemaUtil {
    private SchemaUtil() {
    }

    /**
     * Appends the unknown fields of other to those of message.
     */
    public static void mergeUnknownFields(UnknownFieldsUtil schema, Object message, Object other) {
        UnknownFieldSetLite otherFields = ((BaseMessage10) other).unknownFields;
        if (otherFields.count == 0) {
            return;
        }
        BaseMessage10 target = (BaseMessage10) message;
        UnknownFieldsUtil.setUnknownFields(target, UnknownFieldSetLite.mergeFrom(target.unknownFields, otherFields));
    }
}
