/*
 * Enumerates value kinds, each paired with an integer code stored in a private field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum ValueType {
    RAW(0x00),
    UTF8(0x01),
    UTF16(0x02),
    INT8(0x41),
    INT16(0x42),
    INT32(0x43),
    FLOAT32(0x17),
    FLOAT64(0x18),
    IMAGE(0x0D),
    BMP(0x1B);

    private final int value;

    ValueType(int value) {
        this.value = value;
    }
}
