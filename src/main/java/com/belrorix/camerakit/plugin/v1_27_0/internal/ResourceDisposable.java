/*
 * Links one observer to a SingleSubject; it counts as disposed once that link is cleared.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ResourceDisposable extends AtomicReference implements Disposable2 {
    public final SingleObserver2 upstream;

    public ResourceDisposable(SingleObserver2 singleObserver, SingleSubject singleSubject) {
        this.upstream = singleObserver;
        // lazySet is enough here because the object is not yet shared with other threads.
        lazySet(singleSubject);
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        // getAndSet clears the link at most once, so removeObserver runs only for the first of any
        // concurrent dispose calls.
        SingleSubject singleSubject = (SingleSubject) getAndSet(null);
        if (singleSubject != null) {
            singleSubject.removeObserver(this);
        }
    }
}
