/*
 * Stream mapper that ignores the value of its Unit3 input beyond a null check. On every input it
 * returns a new Observable whose source is an ExecutePeriodAction. That action carries the codec
 * host, the timeout, the scheduler, the directory supplier, the key, the lens cache, the tag and
 * the logger, all fixed at construction. Inputs mapped one after another therefore yield separate
 * observables that share the same captured collaborators.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CoreLaunchMapper implements ValueMapper2 {
    public final CodecHost cache;
    public final Supplier2 directoryProvider;
    public final Object key;
    public final FilterApplicator lensCache;
    public final ValueMapper4 logger;
    public final Marker23 scheduler;
    public final long timeoutMillis;
    public final Object tag;

    public CoreLaunchMapper(CodecHost cache, long timeoutMillis, FlowableSubscriber scheduler, Supplier2 directoryProvider, Object key, FilterApplicator lensCache, Object tag, ValueMapper4 logger) {
        this.cache = cache;
        this.timeoutMillis = timeoutMillis;
        // The FlowableSubscriber argument is stored in a Marker23 field, so the value passed here
        // must also be a Marker23.
        this.scheduler = scheduler;
        this.directoryProvider = directoryProvider;
        this.key = key;
        this.tag = tag;
        this.logger = logger;
        this.lensCache = lensCache;
    }

    @Override
    public final Object apply(Object obj) {
        Unit3 unit = (Unit3) obj;
        Preconditions5.checkParameterIsNotNull(unit, "");
        // A fresh action and Observable are built on every apply call; nothing is reused between
        // inputs.
        return Observable.create(new ExecutePeriodAction(this.cache, this.timeoutMillis, this.scheduler, this.directoryProvider, this.key, this.lensCache, this.tag, this.logger));
    }
}
