/*
 * Builds the request stream for one lens asset kind from the transformer factory registered for
 * that kind, with an optional timeout and an optional running accumulation.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class ResourceRequestHelper {
    public static final Observable2 createRequest(RefCountedObservable refCountedObservable, Map factoryMap, long j, Scheduler scheduler, boolean z, LensAssetKind lensAssetKind) {
        LifecycleCallback2 lifecycleCallback2 = (LifecycleCallback2) factoryMap.get(lensAssetKind);
        if (lifecycleCallback2 != null) {
            Observable2 wrap = Observable2.wrap(lifecycleCallback2.transform(refCountedObservable));
            // A j of zero or less disables the timeout; the timeout is applied before scan, so it
            // bounds the upstream.
            if (j > 0) {
                wrap = wrap.timeout(j, TimeUnit.MILLISECONDS, scheduler);
            }
            if (z) {
                return wrap.scan(EmptyList.INSTANCE, ResultFunctions.INSTANCE);
            }
            return wrap;
        }
        // A kind with no factory in the map fails immediately with this exception.
        throw new IllegalStateException((lensAssetKind + " resourceRequestTransformer factory is missing!").toString());
    }
}
