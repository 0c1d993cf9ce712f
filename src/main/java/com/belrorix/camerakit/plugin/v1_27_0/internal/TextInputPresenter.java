/*
 * Connects a text input's content to an outside text source. getDisposable builds two
 * subscriptions and puts both in one DisposableGroup. One maps the merged text changes to events
 * and pushes distinct events into the input's text consumer. The other subscribes to the latest
 * pairing of text changes and content changes. Both observe on the view contract's thread pool,
 * and disposing the returned group ends both.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * viewContract must be an SchedulerProvider3; its threadPool is used for observeOn.
 */
public final class TextInputPresenter implements TrackSource {

    public final Observable2 textSource;
    public final LensContentProvider textInput;
    public final SchedulerProvider3 viewContract;

    public TextInputPresenter(
            Observable2 textSource,
            LensContentProvider textInput,
            SchedulerProvider3 viewContract
    ) {
        this.textSource = textSource;
        this.textInput = textInput;
        this.viewContract = viewContract;
    }

    @Override
    public final Observable2 events() {
        return TrackSourceEvents.of(this);
    }

    @Override
    public final Disposable getDisposable() {
        AbuseMonitoringLogger.dispatcher.debug("DefaultTextInputPresenter", "attach");
        final DisposableGroup disposable = new DisposableGroup();
        Observable2 contentStream = textInput.contentStream;
        Observable2 mappedContent = contentStream.transform(TextContentMapper.INSTANCE);
        // share() lets the filter below and combineLatest reuse one subscription to the mapped
        // content stream.
        Observable2 contentChanges = mappedContent.distinct().share();
        // Text changes combine the outside source with the content values that pass
        // ContentPredicate.
        Observable2 textChanges = this.textSource.mergeWith(contentChanges.filter(ContentPredicate.INSTANCE));
        disposable.add(
                textChanges
                        .observeOn(((SchedulerProvider3) this.viewContract).threadPool)
                        .map(InputEventMapper.INSTANCE)
                        .transform(EventMapper.instance)
                        .distinct()
                        .subscribe(this.textInput.textConsumer())
        );
        disposable.add(
                ObservableCombinators.combineLatest(textChanges, contentChanges)
                        .observeOn(((SchedulerProvider3) this.viewContract).threadPool)
                        .subscribeAll(ValueConsumer.INSTANCE,
                                RxFunctions.ERROR_CONSUMER,
                                RxFunctions.EMPTY_ACTION)
        );
        // The caller owns this group; disposing it ends both subscriptions.
        return disposable;
    }
}
