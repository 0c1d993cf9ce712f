/*
 * Runnable base that makes its Context2 current in ContextHelper's thread-local, runs execute,
 * then hands the previously current context to detach.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ContextRunnable implements Runnable {
    public final Context2 context;

    public ContextRunnable(Context2 context) {
        this.context = context;
    }

    @Override
    public final void run() {
        final Context2 context = this.context;
        final ThreadLocal localContext = ContextHelper.threadLocalContext;
        // An unset thread value counts as the root context.
        Context2 previous = (Context2) localContext.get();
        if (previous == null) {
            previous = Context2.ROOT;
        }
        localContext.set(context);
        if (previous == null) {
            previous = Context2.ROOT;
        }

        try {
            execute();
        } finally {
            // In finally so detach runs even when execute throws.
            this.context.detach(previous);
        }
    }

    public abstract void execute();
}
