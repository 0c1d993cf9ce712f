/*
 * Combines the results of several sources into one value for a single observer. With one source,
 * its result is mapped through a ZipArrayFunction. Otherwise a ZipCoordinator with one inner
 * observer per source is given to the observer, and each source is subscribed to its inner
 * observer in array order. A null entry stops subscription and is reported as an error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MergeSourcesPublisher extends AbstractSource5 {
    public final ResultListener2[] sources;
    public final Function selector;

    public MergeSourcesPublisher(PairInvoker pairInvoker, ResultListener2[] sources) {
        super();

        this.sources = sources;
        this.selector = pairInvoker;
    }

    @Override
    public final void subscribeActual(SingleObserver2 observer) {
        ResultListener2[] listeners = this.sources;

        int length = listeners.length;

        // One source takes the mapping path, and no coordinator is created.
        if (listeners.length == 1) {
            listeners[0].onResult(new MapObserver(observer, new ZipArrayFunction(this)));
        } else {
            ZipCoordinator coordinator = new ZipCoordinator(observer, length, this.selector);
            // The coordinator reaches onSubscribe before any source is subscribed, so the observer
            // can dispose it partway through the loop.
            observer.onSubscribe(coordinator);

            for (int i = 0;i < length;++i) {
                // Checked before each source, so a disposal by the observer or an earlier failure
                // stops further subscriptions.
                if (coordinator.isDisposed()) {
                    return;
                }

                ResultListener2 listener = listeners[i];

                if (listener == null) {
                    NullPointerException ex = new NullPointerException("One of the sources is null");
                    // Only the first failure disposes the other inner observers and reports the error.
                    if (coordinator.getAndSet(0)>0) {
                        InnerObserver6[] innerObservers = coordinator.inner;
                        int count = innerObservers.length;
                        int j;
                        // Disposes the inner observers before index i, then those after it. The
                        // one at i was never subscribed.
                        for (j = 0; j < i; j++) {
                            InnerObserver6 inner = innerObservers[j];
                            inner.getClass();
                            DisposableHelper.dispose(inner);
                        }
                        // Example: with 4 sources and a null at i = 1, the loop above disposes 0,
                        // and this loop disposes 2 and 3.
                        while (i + 1 < count) {
                            InnerObserver6 inner = innerObservers[i + 1];
                            inner.getClass();
                            DisposableHelper.dispose(inner);
                            i++;
                        }
                        // Values are dropped before onError so no partial results stay referenced.
                        coordinator.values = null;
                        coordinator.observer.onError(ex);
                    } else {
                        // A failure that is not the first goes to the global error handler, so the
                        // observer receives at most one error.
                        SchedulerPlugins.onError(ex);
                    }
                    return;
                }

                // Source i feeds inner observer i, which keeps each result tied to its index.
                listeners[i].onResult(coordinator.inner[i]);
            }
        }
    }
}
