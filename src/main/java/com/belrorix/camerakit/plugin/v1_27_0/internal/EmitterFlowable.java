/*
 * Adapts a LensResultStream into an Observable3: each subscriber is wrapped in a fresh
 * EmitterBridge and attached to the stream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmitterFlowable extends Observable3 {

    public final LensResultStream emitter;

    public EmitterFlowable(LensResultStream stream) {
        this.emitter = stream;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber) {
        LensResultStream source = this.emitter;
        EmitterBridge emitter = new EmitterBridge(subscriber);
        ((AbstractSubscriber) source).attach(emitter);
    }
}
