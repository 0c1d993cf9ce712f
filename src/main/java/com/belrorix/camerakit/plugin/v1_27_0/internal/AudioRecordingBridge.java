/*
 * Bridges an audio source into an asynchronous encoder: start() sends each captured frame through
 * BridgeMapper and each encoder input-ready element through CodecInputDataMapper, and merges both
 * into one completion signal. The two paths share the SemaphoreQueue of free codec input slots.
 * Disposing the frame path calls signalEndOfStream, which takes one free slot and closes the codec
 * input. The constructor must run fully before start(), since start() reads the source, scheduler,
 * encoder and queue it stores.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AudioRecordingBridge {
    public final AsyncAudioEncoder encoder;
    public final AudioRecorderConfiguration audioConfig;
    public final Marker11 amplitudeTracker;
    public final MediaLogger transaction;
    public final AudioSource source;
    public final TaskScheduler scheduler;
    public boolean running;
    public final CameraActiveStatePublisher sink;
    public final SemaphoreQueue queue;

    public AudioRecordingBridge(AudioSource audioSource, AsyncAudioEncoder asyncAudioEncoder, TaskScheduler schedulerHandle, CameraActiveStatePublisher audioSink, AudioRecorderConfiguration audioRecorderConfiguration, MediaTransaction mediaTransaction) {
        // The amplitude tracker is not a constructor argument; it is always the shared
        // NoOpListener2 instance.
        NoOpListener2 tracker = NoOpListener2.INSTANCE;
        Preconditions3.checkParameter(audioSource, "source");
        Preconditions3.checkParameter(asyncAudioEncoder, "encoder");
        Preconditions3.checkParameter(schedulerHandle, "scheduler");
        Preconditions3.checkParameter(audioRecorderConfiguration, "audioConfig");
        Preconditions3.checkParameter(tracker, "audioSourceAmplitudeTracker");
        Preconditions3.checkParameter(mediaTransaction, "mediaTransaction");
        this.source = audioSource;
        this.encoder = asyncAudioEncoder;
        this.scheduler = schedulerHandle;
        this.sink = audioSink;
        this.audioConfig = audioRecorderConfiguration;
        this.amplitudeTracker = tracker;
        // Wraps the given transaction in a logger under a fixed bridge tag, so this bridge logs
        // under its own name.
        this.transaction = new MediaLogger("AudioRecordingSourceToEncoderBridge", mediaTransaction);
        // One queue serves both start() paths, so free slots and end-of-stream signalling stay in
        // the same order.
        this.queue = new SemaphoreQueue();
        this.running = true;
    }

    // Waits for a free input slot and queues an end-of-stream buffer into it.
    public static final void signalEndOfStream(AudioRecordingBridge this$0) throws MediaException, InterruptedException {
        // A null bridge fails here, before any semaphore permit is taken.
        Preconditions3.checkParameter(this$0, "this$0");
        SemaphoreQueue queue = this$0.queue;
        // Blocks the calling thread until a permit is free, so a pending input slot exists before
        // it is removed below.
        queue.semaphore.acquire();
        CodecInputData pendingInput = (CodecInputData) queue.pending.remove();
        // Queues the slot with size 0 and time 0, so the codec gets only the end-of-stream flag
        // and no audio data.
        pendingInput.codec.queueInput(pendingInput.index, 0, 0L, 4);
    }

    public final PublisherSource start() {
        // Frames are handled on the given scheduler, and each frame is turned into a Completable
        // by BridgeMapper; disposing this chain sends end-of-stream once through the hook below.
        PublisherSource frameStream = ((AudioRecorderSource) this.source).frames.observeOn(this.scheduler).flatMapCompletable(new BridgeMapper(this)).doOnDispose(() -> {
            // As with any failing dispose hook, a codec failure here goes to the global handler.
            try {
                signalEndOfStream(this);
            } catch (MediaException e) {
                // MediaException is caught because the dispose hook cannot throw a checked
                // exception.
                SchedulerPlugins.onError(e);
            }
        });
        // The encoder's input-ready stream is read on each start() call and cast to
        // PublishSubject2.
        Observable2 value = (PublishSubject2) this.encoder.onInputReady.getValue();
        Preconditions3.checkValue(value, "encoder.onInputReadyObservable");
        Preconditions3.checkParameter(value, "<this>");
        // Only AsyncSignalElement signals pass, and each is replaced by the element it carries.
        Observable2 inputs = value.ofType(AsyncSignalElement.class).map(signal -> ((AsyncSignalElement) signal).element);
        Preconditions3.checkValue(inputs, "this\n        .filter { i\u2026     it.element\n        }");
        // Merging runs the frame path and the input-slot path under one subscription, so the
        // result finishes only when both have finished.
        PublisherSource completionSignal = frameStream.mergeWith(inputs.flatMapCompletable(new CodecInputDataMapper(this)));
        Preconditions3.checkValue(completionSignal, "fun run(): Completable {\u2026    }\n            )\n    }");
        return completionSignal;
    }
}
