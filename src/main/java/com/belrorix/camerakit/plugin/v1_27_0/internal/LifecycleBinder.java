package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LifecycleBinder implements ValueMapper2 {
    public final SchedulerProvider3 navigator;
    public final ComponentAccessor listener;

    public LifecycleBinder(SchedulerProvider3 navigator, ComponentAccessor listener) {
        this.navigator = navigator;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object lifecycle) {
        Observable2 lifecycleStream = (Observable2) lifecycle;
        Preconditions5.checkNotNullParameter(lifecycleStream, "lifecycle");
        // Each FirstFrameReady starts its own stream. The mapper also receives the whole lifecycle
        // stream, not just the single event.
        return lifecycleStream.ofType(FirstFrameReady.class).flatMap(new FirstFrameTimeoutMapper(this.navigator, lifecycleStream, this.listener));
    }
}
