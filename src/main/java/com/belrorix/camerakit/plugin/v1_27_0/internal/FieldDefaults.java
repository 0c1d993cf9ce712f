/*
 * Holds one shared TypedPair: a STRING key type, and a MESSAGE value type whose default is
 * StoreMessage's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class FieldDefaults {
    public static final TypedPair defaultStringField = new TypedPair( FieldType2.STRING, "", FieldType2.MESSAGE, StoreMessage.defaultInstance());
}
