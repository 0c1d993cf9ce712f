package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ValueCodec {
    public abstract Object read(JsonReader in);

    public abstract void write(JsonWriter out, Object value);
}
