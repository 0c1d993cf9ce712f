/*
 * Adapts the stored stream into a single-value source: each subscription wraps the observer in a
 * SingleElementSubscriber and subscribes it to the emitter, while fuseToStream hands back a
 * SingleElementStream over the same emitter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlowSubscriber extends AbstractSource5 implements FusesToStream {

    public final BaseStream emitter;

    public FlowSubscriber(ErrorRecoveryPublisher errorRecoveryPublisher) {
        this.emitter = errorRecoveryPublisher;
    }

    @Override
    public final BaseStream fuseToStream() {
        return new SingleElementStream(this.emitter, null);
    }

    @Override
    public final void subscribeActual(SingleObserver2 singleObserver2) {
        this.emitter.subscribe(new SingleElementSubscriber(singleObserver2, null));
    }
}
