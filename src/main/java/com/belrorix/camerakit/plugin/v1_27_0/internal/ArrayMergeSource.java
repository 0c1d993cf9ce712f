/*
 * Subscribes an observer to a group of sources taken from an Iterable at subscription time.
 * subscribeActual copies the sources into an array. It ends early with an error or completion for
 * a null source, a failing iterator or an empty group. A single source goes straight to the
 * observer through an ObserverWrapper. Otherwise it builds a ZipCoordinator2 with one inner
 * observer per source and the mapper set in the constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ArrayMergeSource extends Observable {
    public final Function mapper;
    public final Iterable sources;

    /**
     * The mapper is fixed to FirstPresentResourceSelector.INSTANCE; the list is kept by reference
     * and only iterated when someone subscribes.
     */
    public ArrayMergeSource(ArrayList sources) {
        Function initialResourceSelector = FirstPresentResourceSelector.INSTANCE;
        this.sources = sources;
        this.mapper = initialResourceSelector;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        // Starts with 8 slots and grows by a quarter whenever it is full: 8, 10, 12, 15.
        ObservableSource2[] sourcesArray = new ObservableSource2[8];
        int count = 0;
        try {
            Iterator it = this.sources.iterator();
            while (it.hasNext()) {
                ObservableSource2 source = (ObservableSource2) it.next();
                if (source == null) {
                    NullPointerException e = new NullPointerException("One of the sources is null");
                    // In each early exit onSubscribe gets the empty disposable before onError or
                    // onComplete, so the observer sees the calls in the expected order.
                    observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
                    observer.onError(e);
                    return;
                }
                if (count == sourcesArray.length) {
                    sourcesArray = Arrays.copyOf(sourcesArray, (count >> 2) + count);
                }
                int n = count + 1;
                sourcesArray[count] = source;
                count = n;
            }
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
            observer.onError(e);
            return;
        }
        if (count == 0) {
            observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
            observer.onComplete();
            return;
        }
        if (count == 1) {
            ObservableSource2 first = sourcesArray[0];
            ObserverWrapper sourceObserver = new ObserverWrapper(observer, new SourceMapper(this));
            ((Observable) first).subscribe(sourceObserver);
        } else {
            ZipCoordinator2 coordinator = new ZipCoordinator2(observer, count, this.mapper);
            observer.onSubscribe(coordinator);
            for (int i = 0; i < count; i++) {
                if (coordinator.isDisposed()) {
                    return;
                }
                ((Observable) sourcesArray[i]).subscribe(coordinator.inners[i]);
            }
        }
    }
}
