/*
 * Supplies a chain that resolves a URI for a lens request. The chain starts from a callable built
 * from the fetcher and request and flat-maps a second fetcher step. It then applies a timeout
 * built from the clock. A final step receives the applicator, callback and listener.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultFilterApplicator2 implements Provider2 {

    public final boolean useTimeout;
    public final CodecHost clock;
    public final Object uri;
    public final FilterApplicator request;
    public final Function02 scheduler;
    public final Function12 listener;
    public final FilterManager fetcher;


    public DefaultFilterApplicator2(FilterManager uriProvider, CodecHost clock, FilterApplicator url, Object headers, Function02 cb, Function12 requestListener, boolean lowReliabilitySystem) {
        this.useTimeout = lowReliabilitySystem;
        this.clock = clock;
        this.uri = headers;
        this.request = url;
        this.scheduler = cb;
        this.listener = requestListener;
        this.fetcher = uriProvider;
    }

    @Override
    public Object get() {
        // When useTimeout is false, the deadline is Long.MIN_VALUE and is not read from the clock.
        // The same value goes to both the timeout and the final step.
        long timeoutNanos = useTimeout ? CodecHost.nextRequestId(clock) : Long.MIN_VALUE;
        // The stored object must be a LensRequest2, or get throws ClassCastException.
        LensRequest2 lensRequest = (LensRequest2) uri;
        AbuseMonitoringLogger.dispatcher.debug("DefaultFilterApplicator", "requesting uri for " + lensRequest);
        return AbstractSource5.fromCallable(new RemoveKeyedSetCallable(fetcher, lensRequest))
               .flatMap(new DisposableUpdater(fetcher, lensRequest))
               .withTimeout(new Timeout2(clock, timeoutNanos))
               .flatMap(new ConditionalInvoker(useTimeout, request, timeoutNanos, uri, scheduler, listener));
    }


}
