/*
 * Builds a stream that merges a set of sources on the I/O scheduler, delayed through
 * SingleValueEmission on the given observable filtered by InstanceOfFilter3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public abstract class SteamingDelayUtils {

    public static final DelayedObservable createSteamingDelay(
            ImmutableCollection2 set,
            Observable2 observable,
            SchedulerProvider3 schedulerProvider3) {
        // defer puts off the merge until subscription, so the set is read at that point rather
        // than when this method runs.
        Observable2 deferred = Observable2.defer(() -> awaitElements(set))
                .subscribeOn(schedulerProvider3.ioScheduler);
        Observable2 filtered = observable.filter(InstanceOfFilter3.INSTANCE);
        return deferred.delayUntil(new SingleValueEmission(filtered));
    }

    public static final Observable2 awaitElements(Set elements) {
        Preconditions5.checkNotNull(elements, "$this_delayUntilSteaming");
        return SetObservables.merge(elements);
    }
}
