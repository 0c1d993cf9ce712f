/*
 * Keeps the shared holder at the latest filter lifecycle. A TimedAction stores its scheduler, and
 * any other BaseConfig2 stores UnknownState.INSTANCE. Each call replaces the previous value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LifecycleFilterListener implements ErrorConsumer2 {
    public final ValueHolder9 lifecycleHolder;

    public LifecycleFilterListener(ValueHolder9 lifecycleHolder) {
        this.lifecycleHolder = lifecycleHolder;
    }

    @Override
    public final void accept(Object filterLifecycle) {
        BaseConfig2 filterState = (BaseConfig2) filterLifecycle;
        Preconditions5.checkNotNullParameter(filterState, "filterLifecycle");
        lifecycleHolder.value =
                filterState instanceof TimedAction
                        ? ((TimedAction) filterState).scheduler
                        : UnknownState.INSTANCE;
    }
}
