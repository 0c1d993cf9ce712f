/*
 * Five parameter kinds: integer, float, string, long and byte buffer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum ParamType {
    INTEGER,
    FLOAT,
    STRING,
    LONG,
    BYTE_BUFFER
}
