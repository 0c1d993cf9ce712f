package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Writes values with the adapter of their runtime type when the declared type allows it.
 */
public final class RuntimeTypeAdapter extends ValueCodec {
    public final GsonContext gson;
    public final ValueCodec delegate;
    public final Type type;

    public RuntimeTypeAdapter(GsonContext gson, ValueCodec delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public final Object read(JsonReader reader) {
        return delegate.read(reader);
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        ValueCodec chosen = delegate;
        Type runtimeType = type;
        if (value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable || runtimeType instanceof Class)) {
            // use the runtime type if the declared type is Object, a type variable or a class
            runtimeType = value.getClass();
        }
        if (runtimeType != type) {
            chosen = gson.getAdapter(new TypeToken<>(runtimeType));
            if (chosen instanceof ReflectiveTypeAdapter && !(delegate instanceof ReflectiveTypeAdapter)) {
                // if the lookup fell back to reflection, but the delegate is not reflection, prefer the delegate
                chosen = delegate;
            }
        }
        chosen.write(writer, value);
    }
}
