package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hook run when the lens content disk cache opens: reports its size metrics the first time only.
 */
public final class EventErrorReporter implements ValueMapper4 {
    public final AtomicBoolean reported;
    public final EventSink reporter;

    public EventErrorReporter(AtomicBoolean reported, EventSink reporter) {
        this.reported = reported;
        this.reporter = reporter;
    }

    @Override
    public final Object map(Object value) {
        DiskCache diskCache = (DiskCache) value;
        Preconditions5.checkNotNullParameter(diskCache, "diskCache");
        if (reported.compareAndSet(false, true)) {
            CacheMetricsReporter.reportCacheMetrics(diskCache, reporter, ContentType.CONTENT);
        }
        return Unit3.INSTANCE;
    }
}
