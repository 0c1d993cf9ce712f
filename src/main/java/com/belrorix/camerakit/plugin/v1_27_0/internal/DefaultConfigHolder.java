/*
 * Holds one shared TypedPair that pairs an INT32 field with a STRING field, each at its default.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class DefaultConfigHolder {

    public static final TypedPair DEFAULT_SCHEMA = new TypedPair(FieldType2.INT32, 0, FieldType2.STRING, "");
}
