/*
 * Abstract converter that reads a T from a JsonReader and writes one to a JsonWriter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ValueCodec<T> {
    public abstract T read(JsonReader in);

    public abstract void write(JsonWriter out, T value);
}
