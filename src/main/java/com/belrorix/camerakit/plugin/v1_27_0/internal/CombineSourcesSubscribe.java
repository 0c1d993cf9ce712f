/*
 * Subscribes an observer to a variable number of sources and combines their results with the
 * combiner. It first copies the iterable into an array. A null source, an exception while
 * iterating, or an empty iterable each end in onError, after an empty disposable is handed to
 * onSubscribe. A single source is mapped directly. Two or more share a ZipCoordinator, which holds
 * one inner observer per source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CombineSourcesSubscribe extends AbstractSource5 {
    public final Iterable sources;
    public final ValueMapper2 combiner;

    @Override
    public final void subscribeActual(SingleObserver2 observer) {
        // Starts with room for 8 sources and grows only when full.
        ResultListener2[] sourceArray = new ResultListener2[8];
        int index = 0;
        int count = 0;
        try {
            Iterator iterator = this.sources.iterator();
            while (iterator.hasNext()) {
                ResultListener2 source = (ResultListener2) iterator.next();
                if (source == null) {
                    NullPointerException nullPointerException = new NullPointerException("One of the sources is null");
                    // The observer receives a disposable before the error, so onSubscribe is
                    // always called ahead of onError.
                    observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
                    observer.onError(nullPointerException);
                    return;
                }
                if (count == sourceArray.length) {
                    // Grows by a quarter of the current size, so the length goes from 8 to 10,
                    // then to 12, then to 15.
                    sourceArray = Arrays.copyOf(sourceArray, (count >> 2) + count);
                }
                int next = count + 1;
                sourceArray[count] = source;
                count = next;
            }
        } catch (Throwable th) {
            // Fatal throwables are rethrown here; any other failure from the iterable goes to the
            // observer.
            ErrorReporter2.throwIfFatal(th);
            observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
            observer.onError(th);
            return;
        }
        if (count == 0) {
            NoSuchElementException noSuchElementException = new NoSuchElementException();
            observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
            observer.onError(noSuchElementException);
            return;
        }
        if (count == 1) {
            // With exactly one source no coordinator is built; its result passes through a
            // MapObserver that uses a ZipMapper over this instance.
            sourceArray[0].onResult(new MapObserver(observer, new ZipMapper(this)));
            return;
        }
        ZipCoordinator zipCoordinator = new ZipCoordinator(observer, count, this.combiner);
        // The coordinator is handed to the observer before any source is subscribed, so a disposal
        // during the loop stops the remaining subscriptions.
        observer.onSubscribe(zipCoordinator);
        for (; index < count; index++) {
            if (zipCoordinator.isDisposed()) {
                return;
            }
            // Source i always gets inner observer i, so each result keeps its position for the
            // combiner.
            sourceArray[index].onResult(zipCoordinator.inner[index]);
        }
    }

    public CombineSourcesSubscribe(ArrayList sources, ValueMapper2 combiner) {
        this.sources = sources;
        this.combiner = combiner;
    }
}
