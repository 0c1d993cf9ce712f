/*
 * Pushes lens values into a serialized subject through the consumer returned by toLensFunction.
 * getSession returns the value of a lazy holder built from a CombinedStreamFactory that is given
 * this provider.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraSessionProvider implements HintProvider {
    public final SynchronizedLazy2 sessionLazy;
    public final WrappableFlowable lensRunner;
    public final LensRepository source;

    public CameraSessionProvider(LensRepository source) {
        this.source = source;
        this.lensRunner = PublishSubject2.create().toSerialized();
        this.sessionLazy = LazyProvider.lazy(new CombinedStreamFactory(this));
    }


    public final ErrorConsumer2 toLensFunction() {
        WrappableFlowable lensRunner = this.lensRunner;
        // The lambda captures the subject rather than this provider.
        return value -> lensRunner.onNext(value);
    }

    public final Observable2 getSession() {
        return (Observable2) this.sessionLazy.getValue();
    }
}
