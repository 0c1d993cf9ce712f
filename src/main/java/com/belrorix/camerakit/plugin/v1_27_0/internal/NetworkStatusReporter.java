package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class NetworkStatusReporter implements TrackSource {

    public final Clock2 clock;
    public final Supplier2 networkInfo;
    public final ValueCallback reporter;

    public NetworkStatusReporter(Clock2 clock, ValueCallback reporter, Supplier2 networkInfo) {
        this.clock = clock;
        this.networkInfo = networkInfo;
        this.reporter = reporter;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.from(this);
    }

    /**
     * Reports the network status once per call and returns a shared constant handle.
     */
    @Override
    public final Disposable2 getDisposable() {
        // The timestamp is taken before reading network info, so it marks the start of the check.
        long timestamp = clock.now(TimeUnit.MILLISECONDS);
        NetworkType connectionType = (NetworkType) networkInfo.get();
        ReachabilityType reachability;
        switch (connectionType) {
            case UNRECOGNIZED:
                reachability = ReachabilityType.UNKNOWN;
                break;
            case WWAN:
                reachability = ReachabilityType.MOBILE;
                break;
            case WIFI:
                reachability = ReachabilityType.WIFI;
                break;
            case UNAVAILABLE:
                reachability = ReachabilityType.UNREACHABLE;
                break;
            // Any NetworkType constant not mapped above makes this call throw.
            default:
                throw new UnexpectedBranchException();
        }
        reporter.report(new NetworkInfo2(reachability, timestamp));
        EmptyFunction disposed = EmptyFunction.INSTANCE;
        Preconditions5.checkNotNullExpressionValue(disposed, "disposed()");
        return disposed;
    }
}
