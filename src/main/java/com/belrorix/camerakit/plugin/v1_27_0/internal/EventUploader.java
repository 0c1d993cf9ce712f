/*
 * Uploads batches of events through a stub. The constructor stores its collaborators and prepares
 * a callable source that asks factory for a channel and wraps it in a stub with asynchronous call
 * options. mapIterable flat-maps that source into a StubEventPublisher for the given events,
 * applies the response transformer, turns completion into an empty list and subscribes on the
 * timer scheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function3;

/**
 * Uploads batches of events through a lazily created service stub.
 */
public final class EventUploader implements Publisher22 {

    public final Function3 context;

    public final Function02 factory;

    public final SchedulerProvider3 options;

    public final NoNetworkTransformerProvider responseTransformer;

    public final Clock wallClock;

    public final CallableObservable pipeline;

    public EventUploader(Function3 context, Function02 factory, SchedulerProvider3 options, NoNetworkTransformerProvider responseTransformer, Clock wallClock) {
        // Only these two parameters are null-checked; context, factory and options are stored as
        // given.
        Preconditions5.checkNotNullParameter(responseTransformer, "responseTransformer");
        Preconditions5.checkNotNullParameter(wallClock, "wallClock");
        this.context = context;
        this.factory = factory;
        this.options = options;
        this.responseTransformer = responseTransformer;
        this.wallClock = wallClock;
        this.pipeline = AbstractSource5.fromCallable(() -> createStub(this));
    }

    public static final DefaultStub createStub(EventUploader this$0) {
        Preconditions5.checkNotNullParameter(this$0, "this$0");
        // The factory result is cast to ApplicationInfoHolder, so any other type fails with
        // ClassCastException when the pipeline runs.
        ApplicationInfoHolder channel = (ApplicationInfoHolder) this$0.factory.invoke();
        // The stub always uses the default call options with the call type set to ASYNC.
        return new DefaultStub(channel, CallOptions.DEFAULT.withOption(GrpcCalls.CALL_TYPE_OPTION, CallType.ASYNC));
    }

    @Override
    public final AbstractSource5 mapIterable(final Iterable events) {
        Preconditions5.checkNotNullParameter(events, "events");
        // Responses pass through responseTransformer built with CustomCountLimit(3); once the
        // upload succeeded no event is left unpublished, so an empty list is emitted. Subscribed on
        // the timer scheduler.
        return pipeline.flatMap(new StubEventPublisher(this, events)).compose(upstream -> (ResultListener2) responseTransformer.createSource(new CustomCountLimit(3)).transform(upstream)).toSingleDefault(EmptyList.INSTANCE).subscribeOn(((Scheduler) options.timerSchedulerLazy.getValue()));
    }

}
