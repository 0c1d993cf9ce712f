/*
 * Applies the mapper to each item before it goes downstream, and treats a null mapper result as an
 * error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class MapSubscriber3 extends BasicFuseableObserver {

    public final Transformer2 mapper;

    public MapSubscriber3(Observer3 actual, Transformer2 mapper) {
        super(actual);
        this.mapper = mapper;
    }

    @Override
    public final Object poll() {
        Object v = queue.poll();
        // Used when items are pulled from the queue rather than pushed; here a null result throws
        // to the caller instead of going through onError.
        return v != null ? Objects.requireNonNull(mapper.apply(v), "The mapper function returned a null value.") : null;
    }

    @Override
    public final void onNext(Object value) {
        if (done) {
            return;
        }
        Object mapped;
        try {
            mapped = mapper.apply(value);

            Objects.requireNonNull(mapped, "The mapper function returned a null value.");
        } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            // Upstream is disposed before onError so that no further items arrive after the
            // failure.
            upstreamDisposable.dispose();
            onError(ex);
            return;
        }

        downstream.onNext(mapped);
    }
}
