/*
 * Both subscriptions share one composite disposable, which the downstream receives before either
 * stream is subscribed, so disposing it cancels the source and the boundary together. Every
 * handler locks the same single-slot buffer array. That lock makes appending a value, swapping in
 * a fresh list on a boundary tick and terminating mutually exclusive. The boundary's error and
 * completion are routed into the source's terminal handler, so one shared done flag decides which
 * terminal event reaches the downstream. The boundary is subscribed before the source, so its
 * disposable is already in the set when the source starts emitting.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * buffer with a boundary: collects the values of the source and emits them as one list each time
 * the boundary emits; on completion of the source the last list is emitted.
 */
public final class ObservableBufferBoundary extends Observable2 {
    public final Observable2 source;
    public final Observable2 boundary;

    public ObservableBufferBoundary(Observable2 source, Observable2 boundary) {
        this.source = source;
        this.boundary = boundary;
    }

    @Override
    protected final void subscribeActual(Subscriber2 observer) {
        DisposeOnClose set = new DisposeOnClose();
        observer.onSubscribe(set);
        // Single-element arrays let the anonymous subscribers share mutable state; the array
        // object is also the lock, and the slot becomes null once the stream has terminated.
        List[] buffer = {new ArrayList()};
        boolean[] done = new boolean[1];
        Subscriber2 terminal = new Subscriber2() {
            @Override
            public void onSubscribe(Disposable2 d) {
                set.add(d);
            }

            @Override
            public void onNext(Object value) {
                // Values that arrive after an error or completion are dropped under the lock, so
                // they never touch the nulled slot.
                synchronized (buffer) {
                    if (done[0]) {
                        return;
                    }
                    buffer[0].add(value);
                }
            }

            @Override
            public void onError(Throwable t) {
                synchronized (buffer) {
                    // A second terminal error goes to the global handler, so the downstream sees
                    // at most one terminal event.
                    if (done[0]) {
                        SchedulerPlugins.onError(t);
                        return;
                    }
                    done[0] = true;
                    buffer[0] = null;
                }
                // The flag is already set, so disposal can run outside the lock; it cancels the
                // other stream as well.
                set.dispose();
                observer.onError(t);
            }

            @Override
            public void onComplete() {
                List last;
                synchronized (buffer) {
                    if (done[0]) {
                        return;
                    }
                    done[0] = true;
                    last = buffer[0];
                    buffer[0] = null;
                }
                set.dispose();
                // An empty final list is skipped: if the source emits a and b, the boundary fires,
                // and then the source completes, the downstream gets [a, b] and completion but no
                // extra [].
                if (!last.isEmpty()) {
                    observer.onNext(last);
                }
                observer.onComplete();
            }
        };
        this.boundary.subscribe(new Subscriber2() {
            @Override
            public void onSubscribe(Disposable2 d) {
                set.add(d);
            }

            @Override
            public void onNext(Object value) {
                synchronized (buffer) {
                    if (done[0]) {
                        return;
                    }
                    // Swap under the lock: if the buffer holds [1, 2] when the boundary fires, the
                    // downstream gets [1, 2] and later values go into a fresh list. Unlike
                    // completion, this path also emits empty lists.
                    List next = buffer[0];
                    buffer[0] = new ArrayList();
                    observer.onNext(next);
                }
            }

            @Override
            public void onError(Throwable t) {
                // Boundary terminal events reuse the source handler, so the same done flag and
                // disposal logic apply.
                terminal.onError(t);
            }

            @Override
            public void onComplete() {
                terminal.onComplete();
            }
        });
        this.source.subscribe(terminal);
    }
}
