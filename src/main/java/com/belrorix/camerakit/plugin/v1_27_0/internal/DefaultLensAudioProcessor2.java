package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.AudioProcessor;

import java.io.Closeable;

/**
 * The audio processor the owner attaches to its audio source: while an input is connected, each
 * of its frames goes to the lens core audio processor attached at that moment (none while no
 * lens core is attached), and is recycled once processed.
 */
public final class DefaultLensAudioProcessor2 implements AudioProcessor {
    public final LensesOrientationProvider owner;

    public DefaultLensAudioProcessor2(LensesOrientationProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Closeable connectInput(AudioProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        Disposable2 connection = this.owner.stateSubject.switchMap(state -> state instanceof BooleanValue
                ? Observable2.create(emitter -> connectFrames(input, (ProcessorSource) ((BooleanValue) state).value, emitter))
                : EmptyObservable.INSTANCE).subscribe();
        return connection::dispose;
    }

    /** Feeds the input's frames to the processor until the emitter is disposed. */
    public static final void connectFrames(AudioProcessor.Input input, ProcessorSource processor, Emitter2 emitter) {
        LensRequestExecutor executor = processor.requestExecutor();
        Closeable frames = input.subscribeTo(frame -> executor.subscribe(frame, EmptyResultSupplier.INSTANCE, new ValueMapper4() {
            @Override
            public Object map(Object result) {
                frame.recycle();
                return UnitValue2.INSTANCE;
            }
        }).subscribe(RxFunctions.EMPTY_CONSUMER, RxFunctions.ERROR_CONSUMER));
        DisposableHelper.set((SubscriberRef) emitter, CloseablesKt.toDisposable(frames));
    }
}
