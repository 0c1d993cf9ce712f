/*
 * Holds one shared TypedPair that pairs two STRING field types with their default values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class StringDefaults {
    public static final TypedPair defaultString = new TypedPair(FieldType2.STRING, "", FieldType2.STRING, "");
}
