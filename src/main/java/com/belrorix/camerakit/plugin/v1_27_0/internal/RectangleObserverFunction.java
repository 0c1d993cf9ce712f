package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Hands each input preview location to the observer currently subscribed to the attacher, if any.
 */
public final class RectangleObserverFunction implements ValueMapper4 {
    public final TextInputViewAttacher attacher;

    public RectangleObserverFunction(TextInputViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public final Object map(Object rectangle) {
        Subscriber2 observer = (Subscriber2) attacher.previewObserver.get();
        if (observer != null) {
            observer.onNext(rectangle);
        }
        return Unit3.INSTANCE;
    }
}
