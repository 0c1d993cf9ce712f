/*
 * Turns a stub into a single-result request for one lens of the repository's group. apply wraps
 * requestLens in a flowable, runs it through the repository's response transformer, takes its
 * first list and subscribes on the timer scheduler. requestLens makes a blocking unary call and
 * emits either a one-element list or an empty list.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class LensFetcher implements Function {
    public final LensGroupRepository repository;
    public final NonBlankText lensId;

    public LensFetcher(LensGroupRepository lensGroupRepository, NonBlankText lensId) {
        this.repository = lensGroupRepository;
        this.lensId = lensId;
    }

    public static final void requestLens(NonBlankText id, LensGroupRepository repository, DefaultStub stub, ResourceHandle emitter) {
        Intrinsics2.checkNotNullParameter(id, "$id");
        Intrinsics2.checkNotNullParameter(repository, "this$0");
        Intrinsics2.checkNotNullParameter(stub, "$stub");
        Intrinsics2.checkNotNullParameter(emitter, "emitter");
        LogDispatcher logger = AbuseMonitoringLogger.dispatcher;
        logger.verbose("GrpcLensRepository",
                MessageFormatter.appendAndClose(new StringBuilder("Requesting lens with ID [").append(id.text).append("] from group with ID ["),
                        repository.groupId, ']'));
        // Only CallsiteException is turned into onError; any other exception thrown here leaves
        // the method uncaught.
        try {
            Clock clock = repository.clock;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            long startTime = clock.now(unit);
            MessageBuilder2 builder = GetLensRequest.newBuilder();
            String groupId = repository.groupId;
            // Each setter writes builder.instance directly and is preceded by copyOnWrite; the
            // request carries the group id and the lens id.
            builder.copyOnWrite();
            GetLensRequest.setGroupId((GetLensRequest) builder.instance, groupId);
            String requestedLensId = id.text;
            builder.copyOnWrite();
            GetLensRequest.setLensId((GetLensRequest) builder.instance, requestedLensId);
            GetLensRequest getLensRequest = (GetLensRequest) builder.build();
            LensManifest lens = ((LensGroupMessage2) GrpcCalls.blockingUnaryCall(stub.channel, LensServiceMethods.getLensMethod(),
                    stub.callOptions, getLensRequest)).getLens();
            // Elapsed time in milliseconds from the same clock: a start of 1000 and an end of 1250
            // log 250ms.
            long elapsed = repository.clock.now(unit) - startTime;
            logger.verbose("GrpcLensRepository", "Got lens with ID [" + id.text + "] from group with ID [" + repository.groupId + "] in [" + elapsed + "ms]");
            // A null lens becomes an empty list rather than a null item, so a successful call
            // always emits a list.
            Lens mappedLens = lens != null ? LensMappers.toImp(lens, repository.groupId) : null;
            emitter.onNext(mappedLens != null ? CollectionsKt.listOf(mappedLens) : EmptyList.INSTANCE);
        } catch (CallsiteException exception) {
            AbuseMonitoringLogger.dispatcher.error("GrpcLensRepository", exception,
                    MessageFormatter.appendAndClose(new StringBuilder("Failure while getting lens with ID [").append(id.text)
                            .append("] from group with ID ["), repository.groupId, ']'));
            ((BufferedSubscriber) emitter).onError(exception);
        }
    }

    public final ResultCallback apply(DefaultStub stub) {
        Intrinsics2.checkNotNullParameter(stub, "stub");
        NonBlankText id = this.lensId;
        LensGroupRepository repository = this.repository;

        // LATEST backpressure keeps only the newest undelivered list if the consumer falls behind.
        BaseStream lensesFlowable = BaseStream.create((ResourceHandle emitter) -> {
            requestLens(id, repository, stub, emitter);
        }, BackpressureMode.LATEST).compose(repository.responseTransformer.createSource(EmptyRange.INSTANCE)::transform);

        Intrinsics2.checkNotNullExpressionValue(lensesFlowable, "create<List<Lens>>(\n    \u2026le(RetryPolicy.Infinite))");

        // first(EmptyList) yields the first list, or an empty list if the source completes without
        // one; subscribeOn moves the blocking request onto the repository's timer scheduler.
        ResultCallback result = lensesFlowable
                .doOnLifecycle(new SubscribeLogger("lensBy:" + this.repository.groupId),
                        RxFunctions.EMPTY_ACTION)
                .first(EmptyList.INSTANCE)
                .subscribeOn(((Scheduler) ((SchedulerProvider3) this.repository.schedulers).timerSchedulerLazy.getValue()));
        return result;
    }

    /**
     * Untyped entry point; an argument that is not a DefaultStub fails the cast.
     */
    @Override
    public final Object apply(Object stub) {
        return this.apply((DefaultStub) stub);
    }
}
