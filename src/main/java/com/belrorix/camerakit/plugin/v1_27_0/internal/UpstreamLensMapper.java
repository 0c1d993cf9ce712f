package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Gives each lens core's session over the stream's lens state (see {@link LensStateInitializer}) and
 * holds it until the subscriber leaves or the next core comes; while any subscriber holds one, the
 * state and its catalog stay.
 */
public final class UpstreamLensMapper implements ValueMapper2 {
    public final LifecycleLensStream stream;

    public UpstreamLensMapper(LifecycleLensStream stream) {
        this.stream = stream;
    }

    @Override
    public final Object apply(Object lensCore) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        LifecycleLensStream stream = this.stream;
        return Observable2.just(lensCore)
                .map(new LensStateInitializer(stream))
                .concatWith(Observable2.never())
                .doOnSubscribe(subscription -> stream.sessionHolders.incrementAndGet())
                .doFinally(stream.sessionHolders::decrementAndGet);
    }
}
