/*
 * Accepts a BaseConfig2 and stores in the holder the scheduler of a TimedAction, or
 * UnknownState.INSTANCE for any other lifecycle. A value of another type fails the cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FilterLifecycleConsumer implements ErrorConsumer2 {

    public final ValueHolder9 holder;

    public FilterLifecycleConsumer(ValueHolder9 holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        BaseConfig2 filterLifecycle = (BaseConfig2) obj;
        Intrinsics2.checkNotNullParameter(filterLifecycle, "filterLifecycle");
        this.holder.value = filterLifecycle instanceof TimedAction ? ((TimedAction) filterLifecycle).scheduler : UnknownState.INSTANCE;
    }
}
