/*
 * Runs once a lens core has loaded: it folds the core into the stream's shared state, publishes
 * the stored state on the reset subject, and returns a session wrapping the core and that state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class LensStateInitializer implements ValueMapper2 {
    public final LifecycleLensStream stream;

    public LensStateInitializer(LifecycleLensStream stream) {
        this.stream = stream;
    }

    @Override
    public final Object apply(Object lensCore) {
        ComponentAccessor loadedCore = (ComponentAccessor) lensCore;
        Preconditions5.checkNotNullParameter(loadedCore, "lensCore");
        LifecycleLensStream lifecycleLensStream = this.stream;
        AtomicReference stateRef = lifecycleLensStream.stateRef;
        LensStateUpdater updater = new LensStateUpdater(loadedCore, lifecycleLensStream);
        LensState emptyState = EmptyResults.EMPTY;
        Object oldState;
        Object newState;
        // Atomically replace the stream state with the updated one.
        do {
            oldState = stateRef.get();
            newState = updater.map(oldState);
        } while (!stateRef.compareAndSet(oldState, newState));
        LensState initialState = (LensState) newState;
        // Publishing only after the compare-and-set succeeds means subscribers see the state
        // actually stored, never a discarded attempt.
        this.stream.resetSubject.onNext(initialState);
        return new DelegatingSession(loadedCore, initialState);
    }
}
