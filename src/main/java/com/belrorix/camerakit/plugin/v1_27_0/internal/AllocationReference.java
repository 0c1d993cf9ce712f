package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.ref.WeakReference;

/**
 * A connection's weak hold on a stream allocation, with where its call was made so that a
 * response left unclosed can be reported.
 */
public final class AllocationReference extends WeakReference<StreamAllocation> {
    public final Object callStackTrace;

    public AllocationReference(StreamAllocation referent, Object callStackTrace) {
        super(referent);
        this.callStackTrace = callStackTrace;
    }
}
