/*
 * Holds one shared TypedPair of two STRING-typed fields with empty values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class DefaultValues {

    public final static TypedPair DEFAULT_VALUE =
            new TypedPair(FieldType2.STRING, "", FieldType2.STRING, "");
}
