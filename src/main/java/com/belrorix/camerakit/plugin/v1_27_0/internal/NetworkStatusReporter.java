/*
 * Each call to getDisposable records one connectivity sample: it reads the time and network type,
 * maps the type to a Connectivity value, sends a NetworkInfo2 event and returns the shared
 * EmptyQueueDisposable. getConfig converts this object to an Observable2 through
 * FlowableConverter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class NetworkStatusReporter implements TrackSource {

    public final Clock clock;
    public final Supplier2 networkInfo;
    public final ValueCallback reporter;

    public NetworkStatusReporter(Clock clock, ValueCallback reporter, Supplier2 networkInfo) {
        this.clock = clock;
        this.networkInfo = networkInfo;
        this.reporter = reporter;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        long timestamp = clock.now(TimeUnit.MILLISECONDS);
        NetworkType connectionType = (NetworkType) networkInfo.get();
        Connectivity reachability;
        // Each listed type maps to one value, for example WWAN to MOBILE. Any other type throws
        // UnexpectedBranchException before reporting, and a null type fails at the switch with
        // NullPointerException.
        switch (connectionType) {
            case UNRECOGNIZED:
                reachability = Connectivity.UNKNOWN;
                break;
            case WWAN:
                reachability = Connectivity.MOBILE;
                break;
            case WIFI:
                reachability = Connectivity.WIFI;
                break;
            case UNAVAILABLE:
                reachability = Connectivity.UNREACHABLE;
                break;
            default:
                throw new UnexpectedBranchException();
        }
        reporter.report(new NetworkInfo2(reachability, timestamp));
        // No work is left running after the report, so the shared instance is returned instead of
        // a new disposable.
        EmptyQueueDisposable disposed = EmptyQueueDisposable.INSTANCE;
        Preconditions5.checkNotNullExpressionValue(disposed, "disposed()");
        return disposed;
    }
}
