/*
 * Runs an action and then calls completion.onComplete in a finally block, so completion is
 * signalled even when the action throws, and that exception still propagates out of run.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RunnableWithCallback implements Runnable {
    public final Runnable action;
    public final SingleTerminalObserver completion;

    public RunnableWithCallback(Runnable action, SingleTerminalObserver completion) {
        Intrinsics2.checkNotNullParameter(action, "action");
        this.action = action;
        this.completion = completion;
    }

    @Override
    public final void run() {
        try {
            action.run();
        } finally {
            completion.onComplete();
        }
    }
}
