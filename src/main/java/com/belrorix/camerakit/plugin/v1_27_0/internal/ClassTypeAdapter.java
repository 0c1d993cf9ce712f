/*
 * Refuses both JSON reading and writing of java.lang.Class values by throwing
 * UnsupportedOperationException, so such values need a dedicated adapter registered elsewhere.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClassTypeAdapter extends ValueCodec {
    @Override
    public final Object read(JsonReader jsonReader) {
        throw new UnsupportedOperationException("Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        throw new UnsupportedOperationException("Attempted to serialize java.lang.Class: " + ((Class) obj).getName() + ". Forgot to register a type adapter?");
    }
}
