package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.audiofx.AudioEffect;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

/**
 * The media recorder: a state machine (Idle, Preparing, Prepared, Recording, Stopping, Stopped,
 * Released) whose commands run in order on its own scheduler thread. Each command names the states
 * it may run in; from any other state it is refused and reported as an error.
 */
public final class ExperimentSession implements Marker16 {
    public final Function0 codecLeasingEngineFactory;
    public final Function0 schedulerFactory;
    public RecordingConfig config;
    public ValueHolder3 recordingCallback;
    public Handler callbackHandler;
    public SchedulerHandle scheduler;
    // The thread the scheduler runs commands on, once it has run one.
    public volatile Thread schedulerThread;
    public ScheduleTask scheduleTask;
    public ScheduleTask stopTask;
    public final AtomicReference state = new AtomicReference(IdleState.INSTANCE);
    // Earlier states, the most recent first.
    public final ConcurrentLinkedDeque history = new ConcurrentLinkedDeque();
    // The state after each command that its sender waited for; the sender takes it from here.
    public final LinkedBlockingQueue stateQueue = new LinkedBlockingQueue();
    public final List errors = new CopyOnWriteArrayList();
    public final DisposeOnClose disposables = new DisposeOnClose();
    public final RecordingMetrics recordingMetrics = new RecordingMetrics();
    public SetupMode earlyInitRecorderMode = SetupMode.NOT_EARLY_SETUP;
    // The audio capture and encoding of a recording with audio; null for video only.
    public AsyncAudioRecorder audioRecorder;
    // Runs the audio set-up, start and capture loop, off the recorder's own scheduler thread.
    public SchedulerHandle audioScheduler;
    public AudioEffect audioEffect;
    public MediaTransaction transaction;
    // The threads the video and the audio codec report on: each polling loop holds its thread until end of stream.
    public HandlerThread codecThread;
    public HandlerThread audioCodecThread;
    // The thread the audio capture reports on, for a recording with audio.
    private HandlerThread audioThread;
    public MediaMuxerSink muxer;
    public AsyncVideoEncoder videoEncoder;
    public CacheOwner videoBridge;
    public DisposableHandle disposable;
    public volatile boolean stopping;
    public final RecorderLogger logger = new RecorderLogger("MediaRecorderImpl");
    // Whether a stop waits for the encoders to drain before it returns; it does not by default.
    public final ValueHolder10 waitForStop = LazyKt.lazy(() -> Boolean.FALSE);
    public volatile boolean started;
    public volatile boolean failureDispatched;

    public ExperimentSession(Function0 codecLeasingEngineFactory, Function0 schedulerFactory) {
        Preconditions3.checkNotNullParameter(codecLeasingEngineFactory, "codecLeasingEngineFactory");
        Preconditions3.checkNotNullParameter(schedulerFactory, "schedulerFactory");
        this.codecLeasingEngineFactory = codecLeasingEngineFactory;
        this.schedulerFactory = schedulerFactory;
    }

    public final void prepare() {
        if (scheduler == null) {
            scheduler = (SchedulerHandle) schedulerFactory.invoke();
        }
        ApplyConfigAction applyConfig = new ApplyConfigAction(this);
        sendCommand(Collections.singleton(IdleState.INSTANCE), PreparingState.INSTANCE, "prepare", false, applyConfig::invoke);
    }

    /** Runs on the scheduler while Preparing. */
    public final void applyConfig() {
        if (config == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("config");
        }
        DebugLog.debug("%s", new Object[]{new RecorderConfigLog(config).invoke()});
        codecLeasingEngineFactory.invoke();
        transaction = new MediaTransaction(WorkerCategory.RECORD, System.nanoTime(), null);
        codecThread = new HandlerThread("MediaRecorderImpl-codec");
        codecThread.start();
        Handler codecHandler = new Handler(codecThread.getLooper());
        try {
            MediaMuxerSink sink = new MediaMuxerSink(config.file, config.audio != null);
            muxer = sink;
            if (config.audio != null) {
                audioThread = new HandlerThread("MediaRecorderImpl-audio");
                audioThread.start();
                Handler audioHandler = new Handler(audioThread.getLooper());
                AudioRecorderSource source = new AudioRecorderSource(transaction, new SharedStore(new AvSyncMetrics()), null, SilentListener.INSTANCE, null);
                audioCodecThread = new HandlerThread("MediaRecorderImpl-audio-codec");
                audioCodecThread.start();
                AsyncAudioEncoder audioEncoder = new AsyncAudioEncoder(transaction, config.audio, new Handler(audioCodecThread.getLooper()), true);
                audioRecorder = new AsyncAudioRecorder(source, audioEncoder,
                        new AudioRecordingBridge(source, audioEncoder, new HandlerScheduler2(audioHandler), config.audioSource, config.audioRecorder, transaction),
                        new CacheOwner(audioEncoder, MediaType2.AUDIO, () -> sink, false),
                        new NamedSubscriber(this, "audio"), audioHandler, config.audioRecorder, true, transaction);
                audioScheduler = new ExecutorScheduler(Executors.newScheduledThreadPool(2));
                audioRecorder.setup(audioScheduler);
            }
            videoEncoder = new AsyncVideoEncoder(transaction, config.video, codecHandler, true, FirstLongReducer.INSTANCE);
            // The codec is made and configured here; its input surface must exist before it starts.
            AsyncVideoEncoder.createInputSurface$lambda$4(videoEncoder);
            new CameraRestartTask(videoEncoder).invoke();
            videoBridge = new CacheOwner(videoEncoder, MediaType2.VIDEO, () -> sink, false);
            videoBridge.start().subscribeQuietly();
        } catch (java.io.IOException | InterruptedException e) {
            throw new IllegalStateException("Failed to create the muxer for " + config.file, e);
        }
        if (earlyInitRecorderMode == SetupMode.NOT_EARLY_SETUP) {
            completeSetup(this);
        }
        sendCommand(Collections.singleton(PreparedState.INSTANCE), RecordingState2.instance, "start", false, () -> {
            startRecorder();
            return UnitValue.INSTANCE;
        });
    }

    /** Marks the recorder Prepared and tells the recording callback on its handler. */
    public static final void completeSetup(ExperimentSession recorder) {
        recorder.transit(PreparedState.INSTANCE);
        new HandlerPostCallable(recorder).invoke();
    }

    /** Called before the first frame is drawn into the recording: the recording starts. */
    public final void onBeforeProcessFirstFrame() {
        sendCommand(Collections.singleton(PreparedState.INSTANCE), RecordingState2.instance, "start", false, () -> {
            startRecorder();
            return UnitValue.INSTANCE;
        });
    }

    public final void startRecorder() {
        started = true;
        if (audioRecorder != null) {
            audioRecorder.runAsync(audioScheduler, new ValueProducer() {
                @Override
                public Object get() {
                    return UnitValue.INSTANCE;
                }
            });
        }
    }

    /** Ends the capture: nothing more is taken in, and the recorder is Stopped. */
    public final void stopCapture() {
        ScheduleTask pending = scheduleTask;
        if (pending != null) {
            pending.cancel();
        }
        started = false;
        AsyncVideoEncoder encoder = videoEncoder;
        if (encoder != null) {
            try {
                encoder.signalEndOfInputStream(true);
                awaitCompletion(encoder.getPayload());
            } catch (Exception e) {
                reportError(e);
            }
        }
        AsyncAudioRecorder recorder = audioRecorder;
        if (recorder != null) {
            try {
                // Disposing the audio flows ends the capture and queues the end of the encoder's input.
                disposables.clear();
                awaitCompletion(recorder.audioEncoder.getPayload());
            } catch (Exception e) {
                reportError(e);
            }
        }
        MediaMuxerSink sink = muxer;
        if (sink != null) {
            sink.stop();
        }
        transit(StoppedState.INSTANCE);
    }

    // Waits, at most the configured stop timeout, until the encoder has written its last output.
    private void awaitCompletion(EncoderCompletion completion) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(config.stopTimeout);
        while (!completion.completed && System.nanoTime() < deadline) {
            Thread.sleep(5L);
        }
        if (completion.error != null) {
            reportError(completion.error);
        }
    }

    /**
     * Runs action on the scheduler when the current state is one of expectedStates, after moving to
     * nextState. With await, the caller waits for it and the resulting state is queued on stateQueue.
     */
    public final void sendCommand(Set expectedStates, NamedBase nextState, String name, boolean await, Function0 action) {
        Preconditions3.checkNotNullParameter(expectedStates, "expectedStates");
        Preconditions3.checkNotNullParameter(nextState, "nextState");
        Preconditions3.checkNotNullParameter(name, "name");
        Preconditions3.checkNotNullParameter(action, "action");
        CountDownLatch done = new CountDownLatch(1);
        Runnable command = () -> {
            schedulerThread = Thread.currentThread();
            try {
                if (!expectedStates.contains(state.get())) {
                    reportError(new IllegalStateException((String) new InvalidStateMessage(name, this, expectedStates).invoke()));
                    return;
                }
                transit(nextState);
                action.invoke();
            } catch (Throwable error) {
                reportError(error);
            } finally {
                done.countDown();
            }
        };
        if (Thread.currentThread() == schedulerThread) {
            command.run();
        } else {
            scheduler.schedule(command);
        }
        if (await) {
            try {
                done.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            stateQueue.offer(state.get());
        }
    }

    public final void transit(NamedBase to) {
        DebugLog.debug("%s", new Object[]{new TransitDescription(this, to).get()});
        Object from = state.getAndSet(to);
        history.push(from);
    }

    /** Collects the error and, once, tells the recording callback that the recording failed. */
    public final void reportError(Throwable error) {
        Preconditions3.checkNotNullParameter(error, "error");
        errors.add(error);
        if (!failureDispatched) {
            new RecorderCloseTask(this, state.get() == PreparingState.INSTANCE
                    ? FailureCode.PREPARE_FAILED : FailureCode.RECORDING_FAILED).invoke();
        }
    }

    /** Releases everything the recording holds; the recorder can't be used afterwards. */
    public final void release() {
        if (scheduler == null) {
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        Runnable releaseAll = () -> {
            // Every part is released even when an earlier one fails; the failures are collected.
            Runnable[] releases = {
                () -> new CancelAction(this).invoke(),
                () -> new AudioEffectReleaser(this).invoke(),
                () -> new DisposeCallback(this).invoke(),
                disposables::clear,
                () -> {
                    if (videoEncoder != null) {
                        videoEncoder.release();
                    }
                },
                () -> {
                    if (audioRecorder != null) {
                        audioRecorder.destroy();
                        audioScheduler.shutdown();
                    }
                },
                () -> {
                    if (muxer != null) {
                        muxer.release();
                    }
                },
                () -> {
                    if (codecThread != null) {
                        codecThread.quitSafely();
                    }
                    if (audioCodecThread != null) {
                        audioCodecThread.quitSafely();
                    }
                    if (audioThread != null) {
                        audioThread.quitSafely();
                    }
                }
            };
            for (Runnable part : releases) {
                try {
                    part.run();
                } catch (Throwable error) {
                    errors.add(error);
                }
            }
            transit(ReleasedState.INSTANCE);
            done.countDown();
        };
        if (Thread.currentThread() == schedulerThread) {
            releaseAll.run();
        } else {
            scheduler.schedule(releaseAll);
            try {
                done.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        scheduler.shutdown();
    }
}
