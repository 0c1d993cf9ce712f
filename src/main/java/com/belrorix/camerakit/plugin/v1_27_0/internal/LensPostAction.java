package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensPostAction extends LambdaBase implements ValueMapper4 {
    public final Marker23 emitter;
    public final Supplier2 scheduler;
    public final Object initialValue;
    public final FilterApplicator encoder;
    public final Object input;
    public final ValueMapper4 onLeave;

    public LensPostAction(FlowableSubscriber emitter, Supplier2 scheduler, Object initialValue, FilterApplicator encoder, Object input, ValueMapper4 onLeave) {
        super(1);
        this.emitter = emitter;
        this.scheduler = scheduler;
        this.initialValue = initialValue;
        this.encoder = encoder;
        this.input = input;
        this.onLeave = onLeave;
    }

    /**
     * Does nothing once the emitter is disposed. If encoding throws, onLeave still receives the
     * initial value, the exception propagates, and onSuccess is skipped. Always returns Unit.
     */
    @Override
    public final Object map(Object obj) {
        Intrinsics2.checkNotNullParameter((LSCoreManagerWrapper) obj, "$this$post");
        if (!((FlowableSubscriber) this.emitter).isDisposed()) {
            // The supplied value is discarded.
            this.scheduler.get();
            Object result = this.initialValue;
            try {
                result = this.encoder.resolve(this.input);
            } finally {
                // Receives the initial value if encoding failed.
                this.onLeave.map(result);
            }
            ((FlowableSubscriber) this.emitter).onSuccess(result);
        }
        return Unit3.INSTANCE;
    }
}
