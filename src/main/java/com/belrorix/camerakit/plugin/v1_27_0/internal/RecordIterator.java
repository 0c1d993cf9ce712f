package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

/**
 * Parses the queued records one by one. next throws the serializer's IOException unchecked, so a
 * record that cannot be read can be skipped by the caller.
 */
public final class RecordIterator implements Iterator {
    public final Iterator delegate;
    public final EventSerializer serializer;
    public final ValueMapper4 transformer;

    public RecordIterator(Iterator delegate, EventSerializer serializer, ValueMapper4 transformer) {
        this.delegate = delegate;
        this.serializer = serializer;
        this.transformer = transformer;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        byte[] record = (byte[]) transformer.map(delegate.next());
        try {
            return serializer.parse(record);
        } catch (Throwable e) {
            throw RecordIterator.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
