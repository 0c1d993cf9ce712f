/*
 * Captures audio from an AudioTrackWrapper into direct buffers and publishes each chunk as
 * AudioData on the frames subject, stamped with the duration of all bytes sent before it. start
 * builds the pipeline: a recording step under a retry policy, then a stop step, subscribed so that
 * it feeds frames. Each readAudioFrame call fills one pooled buffer. It reads without blocking
 * while nothing has been emitted and the recorder is playing, and blocks otherwise. The first
 * qualifying read records the first-frame timestamp and calls compensateSilence, which emits
 * zero-filled frames covering the time since the session started, so the audio timeline begins at
 * the session start. enableNoiseSuppressor, reached through noiseSuppressionSingle, attaches a
 * platform noise suppressor to the recorder's session.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.AudioRecord;
import android.media.audiofx.NoiseSuppressor;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioRecorderSource implements AudioSource {
    /**
     * audioRecorder and audioConfig are left unset here; they must be assigned before
     * computeBufferSize, readAudioFrame, bytesForMillis, compensateSilence or
     * enableNoiseSuppressor runs, or the uninitialized-property check throws.
     */
    public AudioRecorderSource(MediaTransaction mediaTransaction, SharedStore sharedStore, TimeSource timeSource, Marker9 metrics, DependencyHolder dependencyHolder) {
        timestampProvider = sharedStore;
        this.timeSource = timeSource;
        this.metrics = metrics;
        messageLogger = new MediaLogger("AudioRecorderSource", mediaTransaction);
        // Pool created with size 20; readAudioFrame falls back to a fresh 2048-byte direct buffer
        // whenever acquire returns null.
        bufferPool = new SynchronizedBuffer(20);
        stopped = new AtomicBoolean(false);

        PublishSubject2 audioSubject = PublishSubject2.create();

        Preconditions3.checkNotNullExpressionValue(audioSubject, "create<AudioData>()");

        frames = audioSubject;
    }

    /**
     * Returns the larger of the platform minimum and 100 ms of audio, bytesForMillis(100) = 8820;
     * if getMinBufferSize reports an error with a negative code, 8820 wins.
     */
    public static final int computeBufferSize(AudioRecorderSource source) {
        AudioRecorderConfiguration audioConfig = source.audioConfig;
        AudioRecorderConfiguration config = null;
        if (audioConfig == null) {
            Preconditions3.throwUninitializedPropertyAccess("audioConfig");
            audioConfig = null;
        }
        // Each getClass call on a value that was just checked acts only as a null check; any of
        // the three reads throws if audioConfig was never assigned.
        audioConfig.getClass();

        AudioRecorderConfiguration audioConfig1 = source.audioConfig;
        if (audioConfig1 == null) {
            Preconditions3.throwUninitializedPropertyAccess("audioConfig");
            audioConfig1 = null;
        }
        audioConfig1.getClass();

        AudioRecorderConfiguration audioConfig2 = source.audioConfig;
        if (audioConfig2 == null) {
            Preconditions3.throwUninitializedPropertyAccess("audioConfig");
        } else {
            config = audioConfig2;
        }
        config.getClass();

        int minBufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
        int requestedSize = source.bytesForMillis(100L);

        MediaLogger logger = source.messageLogger;
        BufferSizeMessage message = new BufferSizeMessage(minBufferSize, requestedSize);
        logger.getClass();
        Preconditions3.checkNotNullParameter(message, "message");

        return Math.max(minBufferSize, requestedSize);
    }

    public static final void readAudioFrame(AudioRecorderSource source) {
        try {
            PooledBuffer buffer = (PooledBuffer) source.bufferPool.acquire();

            if (buffer == null) {
                ByteBuffer directBuffer = ByteBuffer.allocateDirect(2048);
                Preconditions3.checkNotNullExpressionValue(directBuffer, "allocateDirect(MEDIACODEC_MAX_AUDIO_FRAME_SIZE)");
                buffer = new PooledBuffer(source, directBuffer);
            }

            IntValue readBytes = new IntValue();
            boolean isBlocking;

            // The non-blocking call is used only while nothing has been emitted yet (totalFrames
            // == 0) and the recorder reports playing, so an empty first read returns 0 instead of
            // waiting; every other case takes the blocking call below.
            if (source.totalFrames == 0) {
                AudioTrackWrapper recorder = source.audioRecorder;
                if (recorder == null) {
                    Preconditions3.throwUninitializedPropertyAccess("audioRecorder");
                    recorder = null;
                }
                if (recorder.isPlaying()) {
                    isBlocking = false;
                    AudioTrackWrapper audioRecorder = source.audioRecorder;
                    if (audioRecorder == null) {
                        Preconditions3.throwUninitializedPropertyAccess("audioRecorder");
                        audioRecorder = null;
                    }
                    ByteBuffer buf = buffer.buffer;
                    // The int result is treated as a byte count: positive means data in the
                    // buffer, zero means nothing read, negative means an error code handled below.
                    readBytes.value = audioRecorder.writeBufferNonBlocking(buf, buf.remaining());
                } else {
                    isBlocking = true;
                }
            } else {
                isBlocking = true;
            }

            if (isBlocking) {
                AudioTrackWrapper audioRecorder = source.audioRecorder;
                if (audioRecorder == null) {
                    Preconditions3.throwUninitializedPropertyAccess("audioRecorder");
                    audioRecorder = null;
                }

                ByteBuffer buf = buffer.buffer;
                readBytes.value = audioRecorder.writeBuffer(buf, buf.remaining());
            }

            // Negative results are errors: -2 and -3 get their own messages and any other negative
            // value gets a generic one, each thrown as an AudioRecorderException.
            int result = readBytes.value;
            if (result == -2) { // ERROR_BAD_VALUE
                throw new AudioRecorderException("ERROR_BAD_VALUE. the parameters don't resolve to valid data and indexes", null, null, 6);
            }

            if (result == -3) { // ERROR_INVALID_OPERATION
                StringBuilder builder = new StringBuilder("ERROR_INVALID_OPERATION. the object wasn't properly initialized. firstFrameReached: ")
                        .append(source.firstFrameReached).append(", state: ");
                AudioTrackWrapper audioRecorder = source.audioRecorder;
                if (audioRecorder == null) {
                    Preconditions3.throwUninitializedPropertyAccess("audioRecorder");
                    audioRecorder = null;
                }

                String msg = builder.append(audioRecorder.getBufferSizeInFrames()).toString();
                throw new AudioRecorderException(msg, null, null, 6);
            }

            if (result < 0) {
                String message = "unknown exception in AudioRecorder, bytesRead: " + readBytes.value;
                throw new AudioRecorderException(message, null, null, 6);
            }

            source.metrics.getClass();

            // First-frame handling runs once: on the blocking path even a zero-byte read counts,
            // while on the non-blocking path only a read with data does.
            if (!source.firstFrameReached && (isBlocking || readBytes.value > 0)) {
                SharedStore timestampProvider = source.timestampProvider;
                AudioTrackWrapper audioRecorder = source.audioRecorder;
                if (audioRecorder == null) {
                    Preconditions3.throwUninitializedPropertyAccess("audioRecorder");
                    audioRecorder = null;
                }

                AudioRecorderConfiguration audioConfig = source.audioConfig;
                if (audioConfig == null) {
                    Preconditions3.throwUninitializedPropertyAccess("audioConfig");
                    audioConfig = null;
                }

                timestampProvider.getClass();

                // Timestamp derived by SharedStore from the recorder and config; when it is null,
                // the avSyncMetrics first-frame field is left unchanged.
                Number frameTimestampMs = SharedStore.readFrameTimestamp(audioRecorder, audioConfig);

                // compensateSilence must run before the frame is published below, because it
                // advances totalFrames past the emitted silence, so this frame's timestamp lands
                // after it.
                source.firstFrameReached = true;
                source.compensateSilence(readBytes.value);
                if (frameTimestampMs != null) {
                    long timestamp = frameTimestampMs.longValue();
                    source.timestampProvider.avSyncMetrics.firstAudioFrameTimestampMsByFirstTimestamp = timestamp;
                }

                MediaLogger logger = source.messageLogger;
                FirstFrameStats stats = new FirstFrameStats(readBytes, source);
                logger.getClass();
                Preconditions3.checkNotNullParameter(stats, "message");
            }

            int bytesRead = readBytes.value;
            // deliver the frame only once the first frame was reached
            if (bytesRead > 0 && source.firstFrameReached) {
                AudioRecorderConfiguration audioConfig = source.audioConfig;
                if (audioConfig == null) {
                    Preconditions3.throwUninitializedPropertyAccess("audioConfig");
                    audioConfig = null;
                }

                // The timestamp is the duration of all bytes emitted before this frame, and
                // totalFrames is advanced only after onNext; for example, with 6772 bytes already
                // sent, this frame starts at bytesToMicros(6772).
                long bytesAsMicros = audioConfig.bytesToMicros(source.totalFrames);

                AudioData audioData = new AudioData(
                    buffer, bytesRead, bytesAsMicros
                );

                // The pooled buffer goes out inside the AudioData, so this branch does not release
                // it.
                source.frames.onNext(audioData);

                // totalFrames grows by bytes, not by audio frames.
                source.totalFrames += bytesRead;
            } else { // return the buffer to the pool
                buffer.release();

                if (!source.firstFrameReached && readBytes.value > 0) {
                    MediaLogger logger = source.messageLogger;
                    FirstFrameDebugMessage message = new FirstFrameDebugMessage(readBytes, source);
                    logger.getClass();
                    Preconditions3.checkNotNullParameter(message, "message");
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
            // the caller sees the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates a NoiseSuppressor on the recorder's audio session, keeps it in
     * source.noiseSuppressor and returns flagState.enabled as the outcome.
     */
    public static final Boolean enableNoiseSuppressor(AudioRecorderSource source) {
        Preconditions3.checkNotNullParameter(source, "this$0");

        // flagState.enabled is assigned only once a suppressor exists, so the unavailable and
        // create-failure paths return its initial value.
        NoiseSuppressorResult flagState = new NoiseSuppressorResult();
        MediaLogger logger;
        LambdaBase message;

        if (!NoiseSuppressor.isAvailable()) {
            logger = source.messageLogger;
            message = NoiseSuppressorUnavailable.INSTANCE;
            logger.getClass();
            Preconditions3.checkNotNullParameter(message, "message");
        } else {
            AudioTrackWrapper audioTrackWrapper = source.audioRecorder;
            UnitValue created = null;
            if (audioTrackWrapper == null) {
                Preconditions3.throwUninitializedPropertyAccess("audioRecorder");
                audioTrackWrapper = null;
            }
            // NoiseSuppressor.create returns null when the effect cannot be created; created then
            // stays null and the failure message is chosen below.
            NoiseSuppressor noiseSuppressor = NoiseSuppressor.create(audioTrackWrapper.getAudioSessionId());
            if (noiseSuppressor != null) {
                source.noiseSuppressor = noiseSuppressor;
                try {
                    // If the suppressor is already enabled, setEnabled is skipped; otherwise
                    // success is judged by setEnabled returning 0.
                    flagState.enabled = noiseSuppressor.getEnabled();
                    if (!flagState.enabled) {
                        flagState.enabled = noiseSuppressor.setEnabled(true) == 0;
                    }

                    source.timestampProvider.getClass();

                    MediaLogger enabledLogger = source.messageLogger;
                    NoiseSuppressorEnabledLog enabledLog = new NoiseSuppressorEnabledLog(flagState);
                    enabledLogger.getClass();
                    Preconditions3.checkNotNullParameter(enabledLog, "message");
                } catch (IllegalStateException exception) {
                    MediaLogger errorLogger = source.messageLogger;
                    NoiseSuppressorFallback fallback = NoiseSuppressorFallback.INSTANCE;
                    errorLogger.getClass();
                    Preconditions3.checkNotNullParameter(exception, "throwable");
                    Preconditions3.checkNotNullParameter(fallback, "message");
                }
                // created marks that create succeeded even when the catch above ran, so the
                // failure message is chosen only when create returned null.
                created = UnitValue.INSTANCE;
            }
            if (created == null) {
                logger = source.messageLogger;
                message = NoiseSuppressorFailure.INSTANCE;
                logger.getClass();
                Preconditions3.checkNotNullParameter(message, "message");
            }
        }

        return flagState.enabled;
    }

    // 44100 Hz mono 16-bit audio is 88200 bytes per second; rounded up to whole samples
    public final int bytesForMillis(long millis) {
        AudioRecorderConfiguration audioConfig = this.audioConfig;
        AudioRecorderConfiguration config = null;
        if (audioConfig == null) {
            Preconditions3.throwUninitializedPropertyAccess("audioConfig");
            audioConfig = null;
        }
        audioConfig.getClass();

        AudioRecorderConfiguration audioConfig1 = this.audioConfig;
        if (audioConfig1 == null) {
            Preconditions3.throwUninitializedPropertyAccess("audioConfig");
            audioConfig1 = null;
        }
        audioConfig1.getClass();

        AudioRecorderConfiguration audioConfig2 = this.audioConfig;
        if (audioConfig2 == null) {
            Preconditions3.throwUninitializedPropertyAccess("audioConfig");
        } else {
            config = audioConfig2;
        }
        config.getClass();

        // Examples: 100 ms gives 8820, already even; 5 ms gives 441, which is odd and becomes 442.
        // The product is computed as a long, but a result above Integer.MAX_VALUE (past about 24.3
        // million ms) does not survive the int cast.
        int bytes = (int) (88200 * millis / 1000);
        return ((bytes & 1) == 1 ? bytes + 1 : bytes);
    }

    /**
     * fromCallable defers enableNoiseSuppressor, so the suppressor is created when the result is
     * subscribed, not when this method is called.
     */
    public final AbstractSource5 noiseSuppressionSingle() {
        AbstractSource5 noiseSuppressorSingle = AbstractSource5.fromCallable(() -> enableNoiseSuppressor(this));

        Preconditions3.checkNotNullExpressionValue(noiseSuppressorSingle, "fromCallable {\n         \u2026    isSucceeded\n        }");

        return noiseSuppressorSingle;
    }

    /**
     * Emits zero-filled AudioData for the gap between the STARTED timestamp and the first frame;
     * bytesRead is that first frame's size and counts toward the expected total.
     */
    public final void compensateSilence(int bytesRead) {
        Logger3.logger.trace("AudioRecorderSource#compensateSilentAudioFrame");

        MediaLogger logger;
        LambdaBase message;

        // After the first call, this method only logs SilenceCompensatedMessage.
        if (this.silenceCompensated) {
            logger = this.messageLogger;
            message = SilenceCompensatedMessage.INSTANCE;
        } else {
            this.silenceCompensated = true;

            SharedStore timestampProvider = this.timestampProvider;
            this.metrics.getClass();
            // -1 means no STARTED timestamp is known. silenceCompensated is already true at this
            // point, so a missing timestamp is not retried on later calls.
            long startTimestampMillis = timestampProvider.getElapsedTimestampMillis(SessionState.STARTED);

            if (startTimestampMillis != -1L) {
                int expectedBytes = this.bytesForMillis(startTimestampMillis);

                IntValue missingBytes = new IntValue();
                // Example: 100 ms since start gives expected 8820; with a first read of 2048 and
                // totalFrames 0, 6772 bytes are missing, so the silence plus the first frame add
                // up to the 8820 bytes of elapsed time.
                missingBytes.value = expectedBytes - bytesRead - this.totalFrames;

                AvSyncMetrics avSyncMetrics = this.timestampProvider.avSyncMetrics;
                TimeUnit unit = TimeUnit.MICROSECONDS;
                AudioRecorderConfiguration audioConfig = this.audioConfig;
                if (audioConfig == null) {
                    Preconditions3.throwUninitializedPropertyAccess("audioConfig");
                    audioConfig = null;
                }
                // The metric uses missingBytes before the loop counts it down to zero.
                avSyncMetrics.silentAudioFramesDurationMs = unit.toMillis(audioConfig.bytesToMicros(missingBytes.value));

                MediaLogger compensationLogger = this.messageLogger;
                AudioCompensationLog compensationLog = new AudioCompensationLog(startTimestampMillis, expectedBytes, bytesRead, this, missingBytes);
                compensationLogger.getClass();
                Preconditions3.checkNotNullParameter(compensationLog, "message");

                // compensate until silent fully delivered
                ByteBuffer buffer = ByteBuffer.allocateDirect(2048);
                Preconditions3.checkNotNullExpressionValue(buffer, "allocateDirect(MEDIACODEC_MAX_AUDIO_FRAME_SIZE)");
                // One direct buffer, zeroed by allocateDirect, is handed to DirectBufferFactory
                // and read through bufferHolder for every silent frame.
                ValueHolder10 bufferHolder = LazyKt.lazy(new DirectBufferFactory(buffer));
                // The shortfall is split into chunks of at most 2048 bytes: 6772 yields 2048,
                // 2048, 2048 and 628, stamped at bytesToMicros of 0, 2048, 4096 and 6144 when
                // totalFrames starts at 0. A zero or negative shortfall emits nothing.
                while (missingBytes.value > 0) {
                    int frameSize = Math.min(missingBytes.value, 2048);
                    BufferHandle silentBufferHandle = (BufferHandle) bufferHolder.getValue();
                    AudioRecorderConfiguration frameConfig = this.audioConfig;
                    if (frameConfig == null) {
                        Preconditions3.throwUninitializedPropertyAccess("audioConfig");
                        frameConfig = null;
                    }

                    long micros = frameConfig.bytesToMicros(this.totalFrames);
                    this.frames.onNext(new AudioData(silentBufferHandle, frameSize, micros));
                    this.totalFrames += frameSize;
                    missingBytes.value -= frameSize;
                }
                // Returning here skips the closing log call, which serves only the two
                // message-only paths.
                return;
            }

            logger = this.messageLogger;
            message = SilenceMissingMessage.INSTANCE;
        }

        logger.getClass();
        Preconditions3.checkNotNullParameter(message, "message");
    }

    /**
     * Reads frames until the recorder is stopped, then runs the stop step. The resulting subscription
     * feeds frames.
     */
    public final SubscriberWrapper start() {
        MediaLogger logger = this.messageLogger;
        StartLabelSupplier message = StartLabelSupplier.INSTANCE;

        logger.getClass();

        Preconditions3.checkNotNullParameter(message, "message");

        // RecordingStarter runs as a completable with RetryPolicy applied; StopRecordingFunction
        // is chained with andThen, so it runs only after that part completes.
        RunnableCompletable2 runnableCompletable = new RunnableCompletable2(new RecordingStarter(this));
        PublisherSource source = runnableCompletable.applyPolicy(new RetryPolicy(this));

        source = source.andThen(new RunnableCompletable2(new StopRecordingFunction(this)));

        PublishSubject2 frames = this.frames;
        FrameSubscriber subscriber = new FrameSubscriber(frames);

        EmptyAction2 action = SharedInstances3.secondaryService;

        // Subscribes with a FrameSubscriber built around frames, and the shared secondaryService
        // action fills the other three callbacks; the returned SubscriberWrapper represents this
        // subscription.
        SubscriberWrapper subscriberWrapper = source.subscribeCallbacks(subscriber, action, action, action);

        Preconditions3.checkNotNullExpressionValue(subscriberWrapper, "override fun start(): Co\u2026bservable::onError)\n    }");

        return subscriberWrapper;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Read by readAudioFrame and used for the session id in enableNoiseSuppressor; the constructor
     * does not set it.
     */
    public AudioTrackWrapper audioRecorder;
    /**
     * Provides bytesToMicros for every timestamp; like audioRecorder, it must be assigned after
     * construction.
     */
    public AudioRecorderConfiguration audioConfig;
    public NoiseSuppressor noiseSuppressor;
    /**
     * Bytes emitted on frames so far, silence included; bytesToMicros of this value timestamps the
     * next AudioData.
     */
    public int totalFrames;
    public boolean active;
    /**
     * Set by the first qualifying read; until then no read is published.
     */
    public boolean firstFrameReached;
    /**
     * Set on the first compensateSilence call, so the silence is emitted at most once.
     */
    public boolean silenceCompensated;
    public final SharedStore timestampProvider;
    public final TimeSource timeSource;
    public final Marker9 metrics;
    public final MediaLogger messageLogger;
    public final SynchronizedBuffer bufferPool;
    public final AtomicBoolean stopped;
    /**
     * Every AudioData, recorded or silent, is published on this subject.
     */
    public final PublishSubject2 frames;
}
