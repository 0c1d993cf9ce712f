package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public abstract class ResourceRequestHelper {
    public static final Observable3 createRequest(RefCountedObservable refCountedObservable, FactoryMap factoryMap, long j, Scheduler scheduler, boolean z, LensAssetKind lensAssetKind) {
        LifecycleCallback2 lifecycleCallback2 = (LifecycleCallback2) factoryMap.get(lensAssetKind);
        if (lifecycleCallback2 != null) {
            Observable3 wrap = refCountedObservable.wrap(lifecycleCallback2);
            if (j > 0) {
                wrap = wrap.timeout(j, TimeUnit.MILLISECONDS, scheduler);
            }
            if (z) {
                return wrap.mapWith(EmptyList.INSTANCE, ResultFunctions.INSTANCE);
            }
            return wrap;
        }
        throw new IllegalStateException((lensAssetKind + " resourceRequestTransformer factory is missing!").toString());
    }
}
