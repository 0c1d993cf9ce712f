/*
 * Subscribes an observer to a list of ResultCallback sources and picks a path by how many there
 * are. With none, the observer completes at once. With one, the source is mapped directly through
 * MapStream.MapSubscriber. With two or more, they are joined through a CombineLatestSubscription
 * that uses the mapper and prefetch. Sources are copied into an array first, so an iteration
 * failure reaches the observer as onError before any source is subscribed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayConcatPublisher extends BaseStream {
    public final Function mapper;
    public final int prefetch;
    public final Iterable sources;

    public ArrayConcatPublisher(ArrayList arrayList, Function valueMapper2, int i) {
        this.sources = arrayList;
        this.mapper = valueMapper2;
        this.prefetch = i;
    }

    @Override
    public final void subscribeActual(Observer2 observer2) {
        int i;
        int i2;
        // Starts at 8 slots and grows by a quarter when full: 8 becomes 10, then 12, then 15.
        ResultCallback[] resultCallbackArr = new ResultCallback[8];
        try {
            Iterator it = this.sources.iterator();
            i = 0;
            i2 = 0;
            while (it.hasNext()) {
                ResultCallback resultCallback = (ResultCallback) it.next();
                if (i2 == resultCallbackArr.length) {
                    ResultCallback[] resultCallbackArr2 = new ResultCallback[(i2 >> 2) + i2];
                    System.arraycopy(resultCallbackArr, 0, resultCallbackArr2, 0, i2);
                    resultCallbackArr = resultCallbackArr2;
                }
                i2++;
                // A null element throws here, inside the try, and reaches the observer as onError
                // through the catch below.
                Objects.requireNonNull(resultCallback, "The Iterator returned a null Publisher");
                resultCallbackArr[i2 - 1] = resultCallback;
            }
        } catch (Throwable th) {
            ErrorReporter2.report(th);
            observer2.onSubscribe(EmptySubscription.INSTANCE);
            observer2.onError(th);
            return;
        }
        int i3 = i2;
        if (i3 == 0) {
            observer2.onSubscribe(EmptySubscription.INSTANCE);
            observer2.onComplete();
            return;
        }
        if (i3 == 1) {
            ResultCallback resultCallback2 = resultCallbackArr[0];
            FunctionCallAdapter functionCallAdapter = new FunctionCallAdapter(this);
            resultCallback2.onResult(new MapStream.MapSubscriber(observer2, functionCallAdapter));
            return;
        }
        Function valueMapper2 = this.mapper;
        int i4 = this.prefetch;
        CombineLatestSubscription combineLatestSubscription = new CombineLatestSubscription(i3, i4, valueMapper2, observer2);
        // The observer receives the subscription before any source is subscribed, so it can cancel
        // before the loop below starts.
        observer2.onSubscribe(combineLatestSubscription);
        ZipInnerSubscriber[] zipInnerSubscriberArr = combineLatestSubscription.subscribers;
        // Remaining sources are not subscribed once the combined subscription reports done or
        // cancelled.
        while (i < i3 && !combineLatestSubscription.done && !combineLatestSubscription.cancelled) {
            resultCallbackArr[i].onResult(zipInnerSubscriberArr[i]);
            i++;
        }
    }
}
