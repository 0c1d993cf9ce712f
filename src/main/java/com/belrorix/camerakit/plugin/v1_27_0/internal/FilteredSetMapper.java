/*
 * For each incoming value, collects the text of every NonBlankText in the stored set and runs a
 * ReportRunnable with those texts on the config's IO scheduler. It returns that deferred task
 * converted with toValue on the incoming value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.HashSet;
import java.util.Set;

public final class FilteredSetMapper implements ValueMapper2 {
    public final Object items;
    public final FilterManager config;

    public FilteredSetMapper(Object obj, FilterManager filterManager) {
        this.items = obj;
        this.config = filterManager;
    }

    @Override
    public final Object apply(Object obj) {
        Preconditions5.checkNotNullParameter(obj, "it");
        Iterable<NonBlankText> iterable = (Set<NonBlankText>) this.items;
        // Equal texts collapse in the HashSet, so two items that share a text are reported once.
        Set hashSet = new HashSet();
        for (NonBlankText item : iterable) {
            hashSet.add(item.text);
        }
        return DeferredTask.fromRunnable(new ReportRunnable(this.config, hashSet)).subscribeOn(((SchedulerProvider3) this.config.eventBus).ioScheduler).toValue(obj);
    }
}
