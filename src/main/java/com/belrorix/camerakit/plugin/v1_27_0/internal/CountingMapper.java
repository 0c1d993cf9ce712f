/*
 * Function that maps an error stream through a per-call RetryDelayFunction, built from the stored
 * name and resource factory, and flattens each delay into the returned stream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class CountingMapper implements Function {
    public final String name;
    public final RemoteAssetResourceFactory resourceFactory;

    public CountingMapper(RemoteAssetResourceFactory remoteAssetResourceFactory, String str) {
        this.name = str;
        this.resourceFactory = remoteAssetResourceFactory;
    }

    @Override
    public final Object apply(Object obj) {
        Observable3 observable3 = (Observable3) obj;
        Intrinsics2.i(observable3, "it");
        // A new counter is made on each apply call, so separate streams passed in never share one
        // counter.
        AtomicLong atomicLong = new AtomicLong();
        RetryDelayFunction delay = new RetryDelayFunction(atomicLong, this.name, this.resourceFactory);
        // Each error waits on the delay timer before the retry.
        return observable3.flatMap(error -> ((BaseStream) delay.apply(error)).asObservable());
    }
}
