/*
 * Each call to get() builds a new chained pipeline for a list of uris. First it takes matching
 * entries via TakeMatchingEntriesTask. It then chains a DisposableCombiner and maps the result
 * through a ScheduledTask that holds the clock and the read time. It finishes with a
 * UriFilterApplier, which gets the sink, source, mapper and the same read time. Every stage shares
 * dependencies and the uris, and the stages run in the order written.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class FilterApplicator4 implements ValueSupplier2 {

    public final boolean useTimeWindow;
    public final CodecHost clock;
    public final Object uris;
    public final FilterApplicator sink;
    public final Function02 source;
    public final ValueMapper4 mapper;
    public final FilterManager dependencies;

    public FilterApplicator4(
            FilterManager dependencies,
            CodecHost clock,
            FilterApplicator sink,
            Object uris,
            Function02 source,
            ValueMapper4 mapper,
            boolean useTimeWindow) {
        this.useTimeWindow = useTimeWindow;
        this.clock = clock;
        this.uris = uris;
        this.sink = sink;
        this.source = source;
        this.mapper = mapper;
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        // When useTimeWindow is false, this value stays Long.MIN_VALUE. It is passed unchanged to
        // both ScheduledTask and UriFilterApplier.
        long readTimeMillis = Long.MIN_VALUE;

        if (useTimeWindow) {
            // The value is read once, before the pipeline is built, so all stages of this call see
            // the same read time.
            readTimeMillis = CodecHost.nextRequestId(clock);
        }

        // The cast requires uris to be a List. Anything else throws ClassCastException here,
        // before any stage is created.
        List uris = (List) this.uris;
        AbuseMonitoringLogger.dispatcher.debug("DefaultFilterApplicator", "Requesting uris for " + uris);

        // Every call creates new stage objects, so pipelines from separate get() calls share only
        // the constructor's fields.
        return AbstractSource5.fromCallable(
                        new TakeMatchingEntriesTask(
                                uris,
                                dependencies
                        )
                )
                .chain(new DisposableCombiner(
                        uris,
                        dependencies
                ))
                .mapResult(new ScheduledTask(
                        clock,
                        readTimeMillis
                ))
                .chain(new UriFilterApplier(
                        useTimeWindow,
                        sink,
                        readTimeMillis,
                        this.uris,
                        source,
                        mapper
                ));
    }
}
