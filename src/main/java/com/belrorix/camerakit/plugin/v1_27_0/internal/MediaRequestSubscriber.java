package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * For each lens core, attaches the processor to its media source and passes the lens core's UI
 * requests on to the processor's request queue, where connected inputs pick them up.
 */
public final class MediaRequestSubscriber implements ValueMapper2 {
    public final DefaultLensMediaProcessor processor;

    public MediaRequestSubscriber(DefaultLensMediaProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object apply(Object lensCore) {
        DefaultLensMediaProcessor processor = this.processor;
        MulticastProcessor requests = (MulticastProcessor) processor.core$delegate.getValue();
        // While the lens core runs, the processor is attached to the app's media source, which connects its input.
        Observable2 attached = Observable2.create(emitter -> DisposableHelper.set((SubscriberRef) emitter,
                CloseablesKt.toDisposable(processor.mediaProcessorSource.attach(processor))));
        return ((ComponentAccessor) lensCore).getCameraStateRef().createSource().map(ValueExtractor.INSTANCE).doOnNext(requests::onNext)
                .mergeWith(attached);
    }
}
