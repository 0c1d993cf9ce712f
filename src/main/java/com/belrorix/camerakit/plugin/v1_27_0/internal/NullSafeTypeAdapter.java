package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Reads JSON null as null and writes null as JSON null; anything else goes to the delegate.
 */
public final class NullSafeTypeAdapter extends ValueCodec {
    // Set later when the delegate is still being created.
    public ValueCodec delegate;

    public NullSafeTypeAdapter(ValueCodec delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (delegate == null) {
            throw new IllegalStateException("Adapter for a type was used before it was created.");
        }
        return delegate.read(in);
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }
        if (delegate == null) {
            throw new IllegalStateException("Adapter for a type was used before it was created.");
        }
        delegate.write(out, value);
    }
}
