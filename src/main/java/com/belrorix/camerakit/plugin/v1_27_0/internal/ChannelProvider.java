/*
 * Supplies, on each invoke, a new wrapper around the filter manager's state stream, passed through
 * throttleLatest with a zero-millisecond window and the manager's io scheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class ChannelProvider extends Lambda implements Function02 {
    public final FilterManager provider;

    public ChannelProvider(FilterManager filterManager) {
        super(0);
        this.provider = filterManager;
    }

    @Override
    public final Object invoke() {
        LensesRxFactory channelObservable = this.provider.stateSubject;
        channelObservable.getClass();
        return new WrappingObservable(channelObservable).throttleLatest(0L, TimeUnit.MILLISECONDS, this.provider.schedulers.ioScheduler);
    }
}
