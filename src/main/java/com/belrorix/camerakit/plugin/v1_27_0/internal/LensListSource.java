/*
 * Builds, on each getDisposable call, a subscription that pairs the latest upstream value with the
 * latest lens code derived from the session stream, and hands each pair to LensConfigConsumer on
 * the thread pool.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class LensListSource implements TrackSource {

    public final LazySessionHolder source;
    public final SchedulerProvider3 config;
    public final Observable2 upstream;

    public LensListSource(LazySessionHolder source, SchedulerProvider3 config, Observable2 upstream) {
        this.upstream = upstream;
        this.source = source;
        this.config = config;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // Debounce passes only a session value followed by 100 ms of quiet, and share lets
        // skipUntil and combineLatest reuse one session subscription.
        Observable2 lens = this.source.getSession().debounce(100L, TimeUnit.MILLISECONDS, this.config.ioScheduler).map(ModeToCodeMapper.INSTANCE).distinctUntilChanged().share();
        // Upstream values arriving before the first lens code that passes LensFilterPredicate are
        // dropped.
        Observable2 upstreamConfig = this.upstream.skipUntil(lens.filter(LensFilterPredicate.INSTANCE));
        return Observable2.combineLatest(upstreamConfig, lens, PairCreator.INSTANCE).observeOn(this.config.threadPool).subscribe(LensConfigConsumer.INSTANCE, RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION);
    }
}
