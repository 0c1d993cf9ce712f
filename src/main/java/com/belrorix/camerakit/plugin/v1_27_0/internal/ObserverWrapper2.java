/*
 * Action that runs when an emitter subscribes. It skips an already disposed emitter. Otherwise it
 * posts a ConditionalPostAction carrying the stored scheduler, input, encoder, initial value and
 * onLeave to the lens core, and attaches the handle returned by post to the emitter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObserverWrapper2 implements Action {
    public final CodecHost core;
    public final MemoryMonitor encoder;
    public final Object initialValue;
    public final Object input;
    public final ValueMapper4 onLeave;
    public final Supplier2 scheduler;

    public ObserverWrapper2(CodecHost lensCore, Supplier2 scheduler, Object input, MemoryMonitor encoder, Object initialValue, ValueMapper4 onLeave) {
        this.core = lensCore;
        this.scheduler = scheduler;
        this.input = input;
        this.initialValue = initialValue;
        this.onLeave = onLeave;
        this.encoder = encoder;
    }

    @Override
    public final void accept(Marker23 marker) {
        FlowableSubscriber emitter = (FlowableSubscriber) marker;
        if (emitter.isDisposed()) {
            return;
        }
        CodecHost core = this.core;
        ConditionalPostAction action = new ConditionalPostAction(emitter, this.scheduler, this.input, this.encoder, this.initialValue, this.onLeave);
        // getClass here only forces a NullPointerException if core is null.
        core.getClass();
        DisposableHelper.attach(emitter, core.post(action));
    }
}
