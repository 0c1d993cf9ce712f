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
        Preconditions5.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Map incompatible = (Map) pair.first;
        LazyValue watchdogManager = (LazyValue) pair.second;
        boolean ready;
        if (!incompatible.isEmpty() && watchdogManager.isResolved()) {
            ready = true;
        } else {
            ready = false;
        }
        if (ready) {
            return Observable2.ofValue(Long.valueOf(0L));
        } else {
            return Observable2.emitAfter(500L, TimeUnit.MILLISECONDS, ((SchedulerProvider3) this.legalProcessor.dependencies).ioScheduler);
        }
    }
}
