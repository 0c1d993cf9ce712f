/*
 * Static helpers for building and combining observables. Most of them pair values into an
 * ObjectPair, whose builders reject a null half. One helper turns a list of sources into a chain
 * in which each source is replayed and gated on the one before it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.List;

public abstract class ObservableCombinators {

    public static final Observable2 create(Supplier2 disposableProvider, Object value) {
        // Each subscriber gets its own run of subscribeWithDisposable, so the provider is called
        // once per subscription.
        return Observable2.create(emitter -> subscribeWithDisposable(disposableProvider, value, emitter));
    }

    public static final ObjectPair pairOf(Object first, Object second) {
        Preconditions5.checkNotNullParameter(first, "");
        Preconditions5.checkNotNullParameter(second, "");
        return new ObjectPair(first, second);
    }

    public static final ObjectPair newPair(Object first, Object second) {
        Preconditions5.checkNotNullParameter(first, "");
        Preconditions5.checkNotNullParameter(second, "");
        return new ObjectPair(first, second);
    }

    public static final Observable2 combine(Observable2 first, Observable2 second) {
        // Each value of first is paired with the latest value of second through newPair.
        return first.withLatestFrom(second, ObservableCombinators::newPair);
    }

    public static final Observable2 ignoreResults(Observable2 observable2) {
        Preconditions5.checkNotNullParameter(observable2, "<this>");
        return observable2.concatMap(RxFunctions3.INSTANCE);
    }

    public static final Observable2 combineLatest(Observable2 first, Observable2 second) {
        Preconditions5.checkNotNullParameter(first, "first");
        return Observable2.combineLatest(first, second, ObservableCombinators::pairOf);
    }

    /**
     * Returns EmptyResult for an empty list and the single source itself for a list of one. For
     * example, with A, B and C the result merges A, B gated on A, and C gated on that gated B. So
     * C waits on B's own emissions, not on A's.
     */
    public static final Observable2 concat(List sources) {
        Iterator it = sources.iterator();
        Observable2 merged;
        if (it.hasNext()) {
            merged = Observable2.wrap((Publisher2) it.next());
            if (it.hasNext()) {
                // replay with autoConnect shares one run of each source between the merge and the
                // next source's gate, because both of them subscribe to it.
                merged = merged.replay().autoConnect();
                Observable2 previous = merged;
                while (it.hasNext()) {
                    // each later source starts only once the one before it has emitted
                    previous = Observable2.wrap((Publisher2) it.next()).replay().autoConnect().skipUntil(previous);
                    merged = merged.mergeWith(previous);
                }
            }
        } else {
            merged = EmptyResult.INSTANCE;
        }
        return merged;
    }

    public static final void subscribeWithDisposable(Supplier2 disposableProvider, Object value, Emitter2 emitter) {
        Preconditions5.checkNotNullParameter(disposableProvider, "$disposableProvider");
        Preconditions5.checkNotNullParameter(emitter, "emitter");
        SubscriberRef callbackSource = (SubscriberRef) emitter;
        // Nothing happens for an emitter that is already disposed, so the provider is not called
        // for it.
        if (!callbackSource.isDisposed()) {
            Disposable2 subscription = (Disposable2) disposableProvider.get();
            // The disposable is attached before any value is emitted. A null value only attaches
            // it.
            DisposableHelper.setDisposable(callbackSource, subscription);
            if (value != null) {
                callbackSource.onNext(value);
            }
        }
    }
}
