/*
 * Profiler that keeps only events whose runtime class matches its configuration and emits those
 * into a serialized subject. Events arrive through accept2, which casts and hands off to dispatch.
 * dispatch rejects null, checks the class against the configuration, and only then pushes the
 * event into sink.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

public final class ConfiguredProfiler implements Profiler, EventSink {
    public final Profiler.Configuration configuration;
    public final DisposeOnClose disposeOnClose;
    public final SchedulerProvider3 schedulers;
    public final WrappableFlowable sink;

    public ConfiguredProfiler(Profiler.Configuration configuration, DisposeOnClose disposalGroup, SchedulerProvider3 scheduler2) {
        Preconditions5.checkNotNull(configuration, "configuration");
        Preconditions5.checkNotNull(disposalGroup, "disposeOnClose");
        Preconditions5.checkNotNull(scheduler2, "schedulers");
        this.configuration = configuration;
        this.disposeOnClose = disposalGroup;
        this.schedulers = scheduler2;
        this.sink = PublishSubject2.create().toSerialized();
    }

    @Override
    public void accept2(Object obj) {
        // An argument that is not a Profiler.Event fails here with ClassCastException.
        dispatch((Profiler.Event) obj);
    }

    public void dispatch(Profiler.Event event) {
        Preconditions5.checkNotNull(event, "event");
        // Events whose class does not match the configuration are dropped without any signal.
        if (Classes.matches(this.configuration, ((Object) event).getClass())) {
            this.sink.onNext(event);
        }
    }
}
