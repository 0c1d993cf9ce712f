/*
 * Holds one value that sits in a shared queue until a consumer takes it. consume returns an
 * Observable that, on each subscription, records the consumer's tag, removes the value from the
 * queue on the first recorded tag, logs the running count, and completes the subscriber once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public final class ReplayValue {

    public final Object value;
    
    public final Collection allValues;
    
    public final ArrayList tags;

    public ReplayValue(Object value, LinkedBlockingQueue consumerQueue) {
        this.value = value;
        this.allValues = consumerQueue;
        this.tags = new ArrayList();
    }

    public static final void onConsumed(ReplayValue replayValue, Object tag, Emitter3 emitter) {
        List consumers;
        // The tag list is guarded by its own monitor, so concurrent consumers record tags one at a
        // time and each reads the count from a list obtained under that lock.
        synchronized (replayValue.tags) {
            replayValue.tags.add(tag.toString());
            consumers = CollectionUtils2.r(replayValue.tags);
        }

        int count = consumers.size();

        if (count == 1) {
            AbuseMonitoringLogger.dispatcher.debug("ReplayNonConsumedObservableTransformer",
                    "Consumed value: [" + replayValue.value + "] by first consumer with tag: [" + tag + "] ");
            // Only the first consumer removes the value; later subscribers still complete, but the
            // value is no longer in the queue.
            replayValue.allValues.remove(replayValue);
        } else {
            AbuseMonitoringLogger.dispatcher.debug("ReplayNonConsumedObservableTransformer",
                    "Value [" + replayValue.value + "] was consumed [" + count + "] times by: " + consumers);
        }

        DisposableHolder holder = (DisposableHolder) emitter;
        
        Object current = holder.get();

        DisposableHelper singleDisposable = DisposableHelper.DISPOSED;
        
        if (current == singleDisposable) {
            return;
        }

        // Swapping in DISPOSED before calling onComplete allows at most one completion, and the
        // earlier resource is disposed afterward even if onComplete throws.
        DisposableResource previous = (DisposableResource) holder.getAndSet(singleDisposable);

        if (previous == singleDisposable) {
            return;
        }

        try {
            holder.observer.onComplete();
        } finally {
            if (previous != null) {
                previous.dispose();
            }
        }
    }

    public final Observable consume(String tag) {
        final String tagCopy = tag;
        IntentFilterRegistrar source = emitter -> {
            onConsumed(this, tagCopy, emitter);
        };
        return Observable.create(source);
    }

    @Override
    public final String toString() {
        return "DefaultConsumable(value=" + this.value + ")";
    }
}
