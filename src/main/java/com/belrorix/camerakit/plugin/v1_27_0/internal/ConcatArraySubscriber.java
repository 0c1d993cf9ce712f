/*
 * Subscribes to an array of sources one after another, forwarding each item downstream and
 * starting the next source once the current one completes. The wip counter turns onComplete into a
 * loop instead of recursion: only the call that raises it from zero drains, and a completion that
 * arrives while a source is being subscribed just bumps the counter. produced counts the items
 * from the current source and reports them to the SubscriptionArbiter through produced() before
 * the next source starts. The constructor fixes delayErrors to false, so a null entry or an error
 * goes straight to downstream.onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatArraySubscriber extends SubscriptionArbiter implements ScopedTask {
    public ArrayList errors;
    public final Observer2 downstream;
    public final boolean delayErrors;
    /**
     * Index of the next source to subscribe; kept in a field so a later drain resumes where the
     * last one stopped.
     */
    public int index;
    /**
     * Items emitted since the last switch of source; reset to zero once reported.
     */
    public long produced;
    public final AtomicInteger wip;
    public final ResultCallback[] sources;

    public ConcatArraySubscriber(ResultCallback[] resultCallbackArr, Observer2 observer2) {
        this.downstream = observer2;
        this.sources = resultCallbackArr;
        this.delayErrors = false;
        this.wip = new AtomicInteger();
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ScopedTask
    public final void onComplete() {
        // Example: if source 0 completes inside onResult, the nested call moves wip from 1 to 2
        // and returns at once; the outer decrementAndGet then gives 1, so the loop goes on to
        // source 1 instead of ending.
        if (this.wip.getAndIncrement() == 0) {
            ResultCallback[] resultCallbackArr = this.sources;
            int length = resultCallbackArr.length;
            int i = this.index;
            while (i != length) {
                ResultCallback resultCallback = resultCallbackArr[i];
                boolean z = this.delayErrors;
                if (resultCallback == null) {
                    NullPointerException nullPointerException = new NullPointerException("A Publisher entry is null");
                    if (!z) {
                        this.downstream.onError(nullPointerException);
                        return;
                    }
                    ArrayList arrayList = this.errors;
                    if (arrayList == null) {
                        // The capacity covers the remaining entries plus one.
                        arrayList = new ArrayList((length - i) + 1);
                        this.errors = arrayList;
                    }
                    arrayList.add(nullPointerException);
                    i++;
                } else {
                    long j = this.produced;
                    if (j != 0) {
                        this.produced = 0L;
                        produced(j);
                    }
                    resultCallback.onResult(this);
                    int next = i + 1;
                    this.index = next;
                    // Zero means no completion arrived during subscription, so this drain stops
                    // and the next onComplete resumes at index.
                    if (this.wip.decrementAndGet() == 0) {
                        return;
                    }
                    i = next;
                }
            }
            // Reached after every entry has been handled: no errors completes downstream, one
            // error is passed on as it is, and several are combined in a CompositeException.
            ArrayList collected = this.errors;
            if (collected == null) {
                this.downstream.onComplete();
            } else if (collected.size() == 1) {
                this.downstream.onError((Throwable) collected.get(0));
            } else {
                this.downstream.onError(new CompositeException(collected));
            }
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ScopedTask
    public final void onError(Throwable th) {
        // With delayed errors, the error is recorded and treated as a completion, so the remaining
        // sources still run.
        if (this.delayErrors) {
            ArrayList arrayList = this.errors;
            if (arrayList == null) {
                arrayList = new ArrayList((this.sources.length - this.index) + 1);
                this.errors = arrayList;
            }
            arrayList.add(th);
            onComplete();
            return;
        }
        this.downstream.onError(th);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ScopedTask
    public final void onNext(Object obj) {
        // Counting each item lets the arbiter learn how many the finished source consumed.
        this.produced++;
        this.downstream.onNext(obj);
    }
}
