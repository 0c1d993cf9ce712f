/*
 * Runnable that, when run, calls disposeWhen on the given FilterManager's eventBus with
 * AlwaysTruePredicate2.INSTANCE as condition.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventDispatchRunnable implements Runnable {
    public final FilterManager target;

    public EventDispatchRunnable(FilterManager filterManager) {
        this.target = filterManager;
    }

    @Override
    public final void run() {
        this.target.eventBus.disposeWhen(AlwaysTruePredicate2.INSTANCE);
    }
}
