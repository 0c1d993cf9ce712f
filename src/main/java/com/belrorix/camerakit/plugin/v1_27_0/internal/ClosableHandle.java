/*
 * Pairs a Closeable with an owner and an AtomicLong counter. Closing forwards straight to the
 * wrapped Closeable and leaves the owner and counter untouched.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class ClosableHandle implements Closeable {
   public final Closeable closeable;
   public final AtomicLong counter;
   public final ResourceOwner owner;

    public ClosableHandle(ResourceOwner owner, AtomicLong counter, Closeable closeable) {
        super();
        // Only the closeable is checked, so owner and counter may be null.
        Preconditions5.checkNotNullParameter(closeable, "closeable");
        this.owner = owner;
        this.counter = counter;
        this.closeable = closeable;
    }

    @Override
    public final void close() throws IOException {
        this.closeable.close();
    }
}
