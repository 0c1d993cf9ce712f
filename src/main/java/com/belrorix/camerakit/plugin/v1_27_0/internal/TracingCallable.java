/*
 * Runs a delegate Callable inside a trace section named after its callsite. First it takes the
 * value held in a shared ScopedResourceGuard slot and passes it to a CallsiteFunction for that
 * callsite. The value is removed with compare-and-set, handed to the function, then put back
 * before the delegate runs. ScopedResourceGuard.release runs in the finally block whether the
 * delegate returns or throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;

public final class TracingCallable implements Callable {
    public final Callable delegate;
    public final FeatureTrail callsite;

    /**
     * Each argument is checked twice, which has no further effect after the first check.
     */
    public TracingCallable(Callable actualCallable, FeatureTrail callsite) {
        Intrinsics.checkNotNullParameter(actualCallable, "actualCallable");
        Intrinsics.checkNotNullParameter(callsite, "callsite");
        Intrinsics.checkNotNullParameter(actualCallable, "actualCallable");
        Intrinsics.checkNotNullParameter(callsite, "callsite");
        this.delegate = actualCallable;
        this.callsite = callsite;
    }

    @Override public final Object call() throws Exception {
        String traceName = TraceUtils.traceName(this.callsite, null);
        Tracing.beginSection(traceName);
        try {
            FeatureTrail callsite = this.callsite;
            Intrinsics.checkNotNullParameter(callsite, "callsite");
            ResourceSlot resourceGuard = ScopedResourceGuard.defaultGuard;
            CallsiteFunction resourceReleaser = new CallsiteFunction(callsite);
            Intrinsics.checkNotNullParameter(resourceReleaser, "function");
            // The holder is read from the guard's per-guard holder reference, so every call works
            // on whatever holder is current at that moment.
            AtomicValueHolder holder = (AtomicValueHolder) resourceGuard.holder.get();
            Intrinsics.checkNotNull(holder);
            // Take the value out of the holder until it can be put back.
            while (!holder.reference.compareAndSet(holder.value, null)) {
            }
            Object value = holder.value;
            try {
                resourceReleaser.invoke(value);
            } catch (Throwable th) {
                // When the function throws, the value is put back before rethrowing only if it
                // still matches the holder's value. Otherwise an IllegalStateException replaces
                // the original error and the value is not restored.
                if (Intrinsics.areEqual(value, holder.value)) {
                    holder.reference.compareAndSet(null, holder.value);
                    throw th;
                }
                throw new IllegalStateException("attempt to release different instance");
            }
            // After a successful call the same comparison is repeated; only if it passes is the
            // value put back and the delegate invoked.
            if (!Intrinsics.areEqual(value, holder.value)) {
                throw new IllegalStateException("attempt to release different instance");
            }
            holder.reference.compareAndSet(null, holder.value);
            return this.delegate.call();
        } finally {
            // Release happens even when the delegate or the resource check throws, so the guard is
            // left released on every exit path.
            ScopedResourceGuard.release();
        }
    }
}
