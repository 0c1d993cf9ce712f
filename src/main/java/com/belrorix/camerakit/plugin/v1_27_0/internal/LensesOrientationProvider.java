/*
 * Audio processor that feeds an inner DefaultLensAudioProcessor2 either from an external Source or
 * from a directly connected Input. Subscribing to audioStream attaches the Source to
 * innerProcessor, and the live subscription is kept in attachment. createStream, also reached
 * through map, returns an observable that keeps audioStream subscribed and publishes the lens-core
 * processor on stateSubject until it is disposed. connectInput disposes a live source subscription
 * before connecting the input. Its returned Closeable closes the input and resubscribes the source
 * only if attachment still holds the subscription it disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.io.IOException;

public final class LensesOrientationProvider implements ValueMapper4, AudioProcessor {
    public final Observable audioStream;
    public final AtomicDisposable2 attachment;
    public final DefaultLensAudioProcessor2 innerProcessor;
    public final AtomicDisposable2 pendingAttachment;
    public final WrappableFlowable stateSubject;
    public final Source source;

    public LensesOrientationProvider(Source source) {
        Preconditions5.checkNotNullParameter(source, "audioProcessorSource");
        this.source = source;
        // Starts at NoValue. It holds a BooleanValue wrapping the processor while a createStream
        // subscription is active, and returns to NoValue when that subscription is disposed.
        this.stateSubject = LensesRxFactory.createDefault(NoValue.INSTANCE).toSerialized();
        // Starts with an empty disposable, so connectInput reads a non-null value even before any
        // stream has been subscribed.
        this.attachment = new AtomicDisposable2(Disposables2.empty());
        this.pendingAttachment = new AtomicDisposable2(Disposables2.empty());
        // Cold stream: each subscription calls source.attach(innerProcessor) anew and ties the
        // returned Closeable to its emitter.
        this.audioStream = Observable.create(emitter -> attachSource$lambda$9(this, emitter));
        this.innerProcessor = new DefaultLensAudioProcessor2(this);
    }

    public static final void attachProcessor$lambda$6(LensesOrientationProvider lensesOrientationProvider, ProcessorSource lensCoreAudioProcessor, Emitter3 emitter3) {
        Preconditions5.checkNotNullParameter(lensesOrientationProvider, "this$0");
        Preconditions5.checkNotNullParameter(lensCoreAudioProcessor, "$lensCoreAudioProcessor");
        Preconditions5.checkNotNullParameter(emitter3, "emitter");
        // On subscribe, audioStream is started and stored in attachment, then the processor is
        // published to stateSubject. Disposing the emitter runs both entries: state goes back to
        // INITIAL, attachment is set to EmptyQueueDisposable, and the audio subscription is disposed.
        Disposable2[] disposable2Arr = new Disposable2[2];
        // The reset entry is created first but runs only when the emitter is disposed, together
        // with the audio subscription held in the same composite.
        disposable2Arr[0] = Disposables2.fromRunnable(() -> attachProcessor$lambda$6$lambda$4(lensesOrientationProvider));
        Disposable2 subscription = lensesOrientationProvider.audioStream.subscribe();
        DisposableHelper.set(lensesOrientationProvider.attachment.disposableRef, subscription);
        disposable2Arr[1] = subscription;
        DisposableHelper.set((DisposableHolder) emitter3, new CompositeDisposable(disposable2Arr));
        // Published last, so by the time the processor appears on stateSubject the source
        // subscription is already stored in attachment.
        lensesOrientationProvider.stateSubject.onNext(new BooleanValue(lensCoreAudioProcessor));
    }

    public static final void attachProcessor$lambda$6$lambda$4(LensesOrientationProvider lensesOrientationProvider) {
        Preconditions5.checkNotNullParameter(lensesOrientationProvider, "this$0");
        lensesOrientationProvider.stateSubject.onNext(NoValue.INSTANCE);
        // After a stream ends, attachment holds EmptyQueueDisposable. This is the same value
        // connectInput and the close handler substitute for DISPOSED.
        DisposableHelper.set(lensesOrientationProvider.attachment.disposableRef, EmptyQueueDisposable.INSTANCE);
    }

    public static final void attachSource$lambda$9(LensesOrientationProvider lensesOrientationProvider, Emitter3 emitter3) {
        Preconditions5.checkNotNullParameter(lensesOrientationProvider, "this$0");
        Preconditions5.checkNotNullParameter(emitter3, "emitter");
        Source source = lensesOrientationProvider.source;
        DefaultLensAudioProcessor2 defaultLensAudioProcessor2 = lensesOrientationProvider.innerProcessor;
        DisposableHelper.set((DisposableHolder) emitter3, CloseablesKt.toDisposable(source.attach(defaultLensAudioProcessor2)));
    }

    /**
     * Nothing is attached until the returned observable is subscribed, and each subscription
     * repeats the whole attach-and-publish sequence.
     */
    public final Observable createStream(ProcessorSource lensCoreAudioProcessor) {
        Preconditions5.checkNotNullParameter(lensCoreAudioProcessor, "lensCoreAudioProcessor");
        Observable stream = Observable.create(emitter -> attachProcessor$lambda$6(this, lensCoreAudioProcessor, emitter));
        return stream;
    }

    public static final void disconnectInput$lambda$5(AudioProcessor.Input input, Closeable closeable, boolean z, Disposable2 disposable2, LensesOrientationProvider lensesOrientationProvider) throws IOException {
        Preconditions5.checkNotNullParameter(input, "$input");
        Preconditions5.checkNotNullParameter(closeable, "$inputCloseable");
        Preconditions5.checkNotNullParameter(lensesOrientationProvider, "this$0");
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensAudioProcessor", "connectInput(" + input + "), close");
        closeable.close();
        // When z is false, no source subscription was displaced, so closing only closes the input.
        if (z) {
            Disposable2 current = (Disposable2) lensesOrientationProvider.attachment.disposableRef.get();
            // DISPOSED is read as EmptyQueueDisposable, the same mapping connectInput applied, so both
            // sides compare like values.
            if (Preconditions5.areEqual(disposable2, current == DisposableHelper.DISPOSED ? EmptyQueueDisposable.INSTANCE : current)) {
                // A fresh subscription is started before the compare-and-set. If attachment was
                // DISPOSED or changed meanwhile, for example because a new stream stored its own
                // subscription, the fresh one is disposed so attachment keeps a single
                // subscription. Example: input connected while S was stored; on close, attachment
                // still holds S, so S is replaced by the new subscription S2.
                AtomicDisposable2 atomicDisposable2 = lensesOrientationProvider.attachment;
                Disposable2 subscription = lensesOrientationProvider.audioStream.subscribe();
                if (current == DisposableHelper.DISPOSED || !atomicDisposable2.disposableRef.compareAndSet(current, subscription)) {
                    subscription.dispose();
                }
            }
        }
    }

    /**
     * Lets this object serve as a mapper from ProcessorSource values to their streams.
     */
    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueMapper4
    public final Object map(Object obj) {
        return createStream((ProcessorSource) obj);
    }

    @Override // com.belrorix.camerakit.AudioProcessor
    public final Closeable connectInput(final AudioProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        // Takes the current source subscription, treating DISPOSED as EmptyQueueDisposable. A live one is
        // disposed so the input takes the source's place, and z records this for the close
        // handler.
        Disposable2 disposable2 = (Disposable2) this.attachment.disposableRef.get();
        if (disposable2 == DisposableHelper.DISPOSED) {
            disposable2 = EmptyQueueDisposable.INSTANCE;
        }
        boolean z = true;
        if (disposable2 == null || disposable2.isDisposed()) {
            z = false;
        } else {
            disposable2.dispose();
        }
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensAudioProcessor", "connectInput(" + input + "), wasAttachedToSource = " + z);
        final boolean z2 = z;
        final Closeable closeableConnectInput = this.innerProcessor.connectInput(input);
        final Disposable2 attached = disposable2;
        // The Closeable captures whether a source subscription was displaced and which one, so the
        // close handler can test whether that subscription is still current.
        return () -> disconnectInput$lambda$5(input, closeableConnectInput, z2, attached, this);
    }
}
