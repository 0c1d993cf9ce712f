/*
 * Lets a Runnable run through CallsiteCallable with the callsite it was created with.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Executors;

/**
 * Runs the action with its callsite on the running thread's callsite stack.
 */
public final class CallsiteAwareRunnable implements Runnable {
    public final Runnable action;
    public final ListWrapper callsite;

    public CallsiteAwareRunnable(Runnable action, ListWrapper callsite) {
        this.action = action;
        this.callsite = callsite;
    }

    @Override
    public final void run() {
        try {
            new CallsiteCallable(Executors.callable(this.action), this.callsite).call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
