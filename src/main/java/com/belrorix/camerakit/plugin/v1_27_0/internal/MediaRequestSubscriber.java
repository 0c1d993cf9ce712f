package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * For each lens core, passes the lens core's UI requests on to the processor's request queue,
 * where connected inputs pick them up.
 */
public final class MediaRequestSubscriber implements ValueMapper2 {
    public final DefaultLensMediaProcessor processor;

    public MediaRequestSubscriber(DefaultLensMediaProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object apply(Object lensCore) {
        MulticastProcessor requests = (MulticastProcessor) this.processor.core$delegate.getValue();
        return ((ComponentAccessor) lensCore).getCameraStateRef().createSource().doOnNext(requests::onNext);
    }
}
