/*
 * Builds, once in the constructor, a shared stream that starts with ConfigDefaults.DEFAULT and
 * later carries one fetched result. A blocking stub is made from the channel provider,
 * ConfigMapProvider turns it into responses, and the response transformer wraps them; get returns
 * that stream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StreamingResponseProvider implements CoreResource {
    public final Clock clock;
    public final Observable2 lensResults;

    @Override
    public final Object get() {
        return this.lensResults;
    }

    public StreamingResponseProvider(
            GetValueFunction channelProvider,
            LibraryInfo libraryConfiguration,
            ApplicationInfo2 applicationConfiguration,
            SchedulerProvider3 audioComponent,
            NoNetworkTransformerProvider responseTransformer,
            Clock clock
    ) {
        Intrinsics2.checkNotNullParameter(responseTransformer, "responseTransformer");
        Intrinsics2.checkNotNullParameter(clock, "clock");

        this.clock = clock;

        BaseStream responses = AbstractSource5.fromCallable(() -> createStub(channelProvider))
                .flatMapPublisher(new ConfigMapProvider(this, libraryConfiguration))
                .compose(responseTransformer.createSource(EmptyRange.INSTANCE)::transform);

        Intrinsics2.checkNotNullExpressionValue(responses, "blockingStub.flatMapPubl\u2026le(RetryPolicy.Infinite))");

        // first() keeps only one response and falls back to DEFAULT if none arrives; results
        // failing NonEmptyMapPredicate are dropped, and distinctUntilChanged drops a result equal
        // to the DEFAULT already emitted. replay().autoConnect() starts the fetch on the first
        // subscriber and replays the results to later ones.
        lensResults = responses
                .first(ConfigDefaults.DEFAULT)
                .subscribeOn(audioComponent.ioScheduler())
                .asObservable()
                .filter(NonEmptyMapPredicate.INSTANCE)
                .hide()
                .startWith(ConfigDefaults.DEFAULT)
                .distinctUntilChanged()
                .replay()
                .autoConnect();
    }

    public static final RetryingSource createStub(Function02 channelProvider) {
        Intrinsics2.checkNotNullParameter(channelProvider, "$channelProvider");
        ApplicationInfoHolder channel = (ApplicationInfoHolder) channelProvider.invoke();
        return (RetryingSource) BlockingStub.newBlockingStub(new PageFactory(), channel);
    }

}
