/*
 * Holds one shared TypedPair constant whose two slots are both STRING-typed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EmptyStrings {

    public static final TypedPair EMPTY = new TypedPair(FieldType2.STRING, "", FieldType2.STRING, "");
}
