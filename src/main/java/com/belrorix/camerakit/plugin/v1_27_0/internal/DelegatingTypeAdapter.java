/*
 * Forwards JSON reads and writes to a delegate codec, and either call throws IllegalStateException
 * while delegate is still null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelegatingTypeAdapter extends ValueCodec {
    /**
     * Callers assign this directly, so it can be set after the adapter has been handed out.
     */
    public ValueCodec delegate;

    @Override
    public final Object read(JsonReader reader) {
        ValueCodec delegate = this.delegate;
        if (delegate != null) {
            return delegate.read(reader);
        }
        throw new IllegalStateException();
    }

    @Override
    public final void write(JsonWriter writer, Object obj) {
        ValueCodec delegate = this.delegate;
        if (delegate != null) {
            delegate.write(writer, obj);
            return;
        }
        throw new IllegalStateException();
    }
}
