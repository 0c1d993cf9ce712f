package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * How long values are written: as JSON numbers, or as strings.
 */
public enum LongFormatPolicy {
    DEFAULT,
    STRING;

    public final void write(JsonWriter out, Long value) {
        if (value == null) {
            out.nullValue();
        } else if (this == STRING) {
            out.value(value.toString());
        } else {
            out.value((Number) value);
        }
    }
}
