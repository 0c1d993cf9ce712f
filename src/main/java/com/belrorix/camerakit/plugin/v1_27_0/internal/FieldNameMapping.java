package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * How a field's JSON name is derived from its Java name.
 */
public enum FieldNameMapping {
    // The JSON name is the field name unchanged.
    IDENTITY
}
