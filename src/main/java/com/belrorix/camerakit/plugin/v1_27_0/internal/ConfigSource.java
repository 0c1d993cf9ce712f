package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Starts the work of a lens assets component: hands its stream of resource requests to the
 * component's request handler, whose disposable ends the work.
 */
public final class ConfigSource implements Supplier2 {
    public final LazyComponentHolder component;

    public ConfigSource(LazyComponentHolder component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return (Disposable2) this.component.scheduler.map((Observable2) this.component.resultFlow.get());
    }
}
