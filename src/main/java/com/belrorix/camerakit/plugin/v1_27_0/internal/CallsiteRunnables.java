package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Helper to wrap a {@link Runnable} so that it carries its call-site.
 */
public abstract class CallsiteRunnables {

    public static Runnable withCallsite(Runnable runnable, ListWrapper callsite) {
        Preconditions5.checkNotNullParameter(runnable, "runnable");
        Preconditions5.checkNotNullParameter(callsite, "callsite");
        if (runnable instanceof CallsiteAwareRunnable) return runnable;

        if (runnable instanceof RunnableWithCallback) {
            // reuse the call-site of an already wrapped action
            Runnable action = ((RunnableWithCallback) runnable).action;
            if (action instanceof CallsiteAwareRunnable) {
                callsite = ((CallsiteAwareRunnable) action).callsite;
            }
        }
        return new CallsiteAwareRunnable(runnable, callsite);
    }

}
