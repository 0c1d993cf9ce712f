/*
 * Maps a pair made of a Map and a second value to an Observable2. If the map is non-empty and the
 * second value is a BooleanValue, the pair is emitted at once. Otherwise it is emitted after 500
 * ms on the ioScheduler reached through legalProcessor.updatesScheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DelayedRetryFunction implements ValueMapper2 {

    public final LegalProcessor2 legalProcessor;

    public DelayedRetryFunction(LegalProcessor2 legalProcessor) {
        this.legalProcessor = legalProcessor;
    }

    @Override
    public final Object apply(Object o) {
        ObjectPair pair = (ObjectPair) o;
        // The cast on the previous line lets a null through, so this check is what rejects a null
        // pair.
        Preconditions5.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Map incompatible = (Map) pair.first;
        Object childrenProtection = pair.second;
        boolean ready;
        // Both conditions must hold. An empty map takes the delayed path even when the second
        // value is a BooleanValue.
        if (!incompatible.isEmpty() && childrenProtection instanceof BooleanValue) {
            ready = true;
        } else {
            ready = false;
        }
        if (ready) {
            return Observable2.just(pair);
        } else {
            // Not ready yet: the pair is passed on after 500 ms unless a newer pair replaces it.
            Scheduler scheduler = this.legalProcessor.updatesScheduler.ioScheduler;
            // The scheduled task is stored in the emitter, which ties the pending delivery to this
            // subscription.
            return Observable2.create(emitter -> DisposableHelper.set((SubscriberRef) emitter,
                    scheduler.scheduleDirect(() -> emitPair(emitter, pair), 500L, TimeUnit.MILLISECONDS)));
        }
    }

    /**
     * Emits exactly one pair and then completes, so each returned Observable2 is finite.
     */
    public static final void emitPair(Emitter2 emitter, ObjectPair pair) {
        emitter.onNext(pair);
        emitter.onComplete();
    }
}
