package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractReader implements Task2 {
    @Override
    public void close() {
    }

    /**
     * Throws when bytesRemaining() is less than length; a length of zero or less never throws.
     */
    public final void ensureAvailable(int length) {
        if (bytesRemaining() < length) {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public boolean markSupported() {
        // Mark support comes only from the MarkableReader type, not from any flag.
        return this instanceof MarkableReader;
    }

    @Override
    public void reset() {
        // Every subclass that does not override this fails on reset.
        throw new UnsupportedOperationException();
    }
}
