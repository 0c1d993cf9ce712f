/*
 * Shuts down a recording session in one pass and reports what happened. It first copies the video
 * and audio formats into the session's metrics, preferring formats the muxer reports over
 * configured ones. It then runs seven named release actions in a fixed order, collecting any
 * Exception instead of stopping. After that it records input stats and timing, disposes both
 * subscription sets, shuts down the schedulers and releases the resource handle. Finally, the
 * first RecorderReleaseException collected in the release loop is thrown, even when a later step
 * failed; otherwise invoke returns UnitValue.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaFormat;

import java.util.ArrayList;
import java.util.Objects;

public final class MediaRecorderReleaseTask extends Lambda2 implements NullaryFunction {
    /**
     * Session whose muxer, config, components, schedulers, metrics and logger are read and
     * released; the task keeps no other state.
     */
    public final ExperimentSession recorder;

    public MediaRecorderReleaseTask(ExperimentSession experimentSession) {
        super(0);
        this.recorder = experimentSession;
    }

    @Override
    public final Object invoke() {
        try {
            ExperimentSession recorder = this.recorder;
            Muxer muxer = recorder.muxer;
            Object fatalError = null;
            // With a muxer, each format comes from the muxer when it has one and from the config
            // otherwise; without a muxer, both come straight from the config in the else branch
            // below.
            if (muxer != null) {
                RecordingMetrics metrics = recorder.recordingMetrics;
                if (!muxer.samples.isEmpty()) {
                    ArrayList samples = muxer.samples;
                    SampleInfo lastSample = ((MuxerSample) samples.get(samples.size() - 1)).info;
                }
                metrics.getClass();
                Muxer videoMuxer = recorder.muxer;
                if (videoMuxer == null) {
                    NullChecks.throwUninitialized("muxer");
                    videoMuxer = null;
                }
                MediaFormat videoFormat;
                // The video format is read inside a block synchronized on the muxer, so the read
                // is serialized with any other code that locks the same object.
                if (videoMuxer.hasVideoFormat()) {
                    Muxer lockedMuxer = recorder.muxer;
                    if (lockedMuxer == null) {
                        NullChecks.throwUninitialized("muxer");
                        lockedMuxer = null;
                    }
                    synchronized (lockedMuxer) {
                        lockedMuxer.hasVideoFormat();
                        videoFormat = lockedMuxer.videoFormat;
                    }
                } else {
                    RecordingConfig config = recorder.config;
                    if (config == null) {
                        NullChecks.throwUninitialized("config");
                        config = null;
                    }
                    videoFormat = config.video.format;
                }
                metrics.videoFormat = videoFormat;
                Muxer audioMuxer = recorder.muxer;
                if (audioMuxer == null) {
                    NullChecks.throwUninitialized("muxer");
                    audioMuxer = null;
                }
                MediaFormat audioFormat;
                if (audioMuxer.hasAudioFormat()) {
                    Muxer formatMuxer = recorder.muxer;
                    if (formatMuxer == null) {
                        NullChecks.throwUninitialized("muxer");
                        formatMuxer = null;
                    }
                    audioFormat = formatMuxer.getAudioFormat();
                } else {
                    RecordingConfig config = recorder.config;
                    if (config == null) {
                        NullChecks.throwUninitialized("config");
                        config = null;
                    }
                    AudioConfig audio = config.audio;
                    // A config with no audio section gives a null audioFormat rather than an
                    // error, so the metrics may hold a video format only.
                    audioFormat = audio != null ? audio.format : null;
                }
                metrics.audioFormat = audioFormat;
            } else {
                RecordingMetrics metrics = recorder.recordingMetrics;
                RecordingConfig config = recorder.config;
                if (config == null) {
                    NullChecks.throwUninitialized("config");
                    config = null;
                }
                metrics.videoFormat = config.video.format;
                ExperimentSession audioSession = this.recorder;
                RecordingMetrics audioMetrics = audioSession.recordingMetrics;
                RecordingConfig audioConfig = audioSession.config;
                if (audioConfig == null) {
                    NullChecks.throwUninitialized("config");
                    audioConfig = null;
                }
                AudioConfig audio = audioConfig.audio;
                audioMetrics.audioFormat = audio != null ? audio.format : null;
            }
            ExperimentSession session = this.recorder;
            // Array order is release order: the muxer first, then the async video and audio
            // components, the encoders, the audio recorder and the noise suppressor. Each name is
            // used for its trace section and its log messages.
            Tuple2[] releases = {TupleFactory.of("Muxer", new ReleaseMuxer(session)),
                    TupleFactory.of("AsyncVideoComponent", new ReleaseAsyncVideoComponent(this.recorder)),
                    TupleFactory.of("AsyncAudioComponent", new ReleaseAsyncAudioComponent(this.recorder)),
                    TupleFactory.of("VideoEncoder", new ReleaseVideoEncoder(this.recorder)),
                    TupleFactory.of("AudioEncoder", new ReleaseAudioEncoder(this.recorder)),
                    TupleFactory.of("AudioRecorder", new ReleaseAudioRecorder(this.recorder)),
                    TupleFactory.of("NoiseSuppressor", new ReleaseNoiseSuppressor(this.recorder))};
            session.getClass();
            ArrayList errors = new ArrayList<>();
            // Release every component, collecting failures instead of stopping at the first one
            for (int i = 0; i < 7; i++) {
                // The loop bound 7 is written out to match the array length, so adding or removing
                // a release entry means changing both.
                Tuple2 release = releases[i];
                String name = (String) release.first();
                NullaryFunction action = (NullaryFunction) release.second();
                // For the muxer entry the section is MediaRecorderImpl#releaseMuxer.
                String section = "MediaRecorderImpl#release" + name;
                TraceMarker.INSTANCE.mark(section);
                try {
                    RecorderLogger logger = session.logger;
                    ReleaseStartMessage message = new ReleaseStartMessage(name);
                    logger.getClass();
                    NullChecks.checkNotNullParameter(message, "message");
                    action.invoke();
                } catch (Exception exception) {
                    RecorderLogger logger = session.logger;
                    ReleaseFailureMessage message = new ReleaseFailureMessage(name);
                    logger.getClass();
                    NullChecks.checkNotNullParameter(exception, "throwable");
                    NullChecks.checkNotNullParameter(message, "message");
                    errors.add(exception);
                }
            }
            // Cleanup after the release loop. If any step here throws, the catch below still runs
            // the callback steps and then throws either a collected RecorderReleaseException or
            // this throwable.
            try {
                ExperimentSession current = this.recorder;
                RecordingMetrics metrics = current.recordingMetrics;
                InputSource inputSource = current.inputSource;
                if (inputSource != null) {
                    metrics.inputStats = inputSource.stats();
                }
                FrameInput frameInput = current.frameInput;
                // When both inputs exist, the frame input's stats overwrite those from the input
                // source, and only the frame input sets inputSummary.
                if (frameInput != null) {
                    metrics.inputStats = frameInput.stats();
                    metrics.inputSummary = frameInput.summary;
                }
                EventTimer eventTimer = current.eventTimer;
                if (eventTimer != null) {
                    metrics.audioRecorderStartDelay = eventTimer.durationOf(TimedEvent.AUDIO_RECORDER_START_DELAY);
                    metrics.recordingDuration = eventTimer.durationOf(TimedEvent.RECORDING_DURATION);
                    RecordingMetrics timedMetrics = current.recordingMetrics;
                    RecordingTiming timing = eventTimer.timing;
                    // Without timing, metrics.timing is set to null; with timing but no muxer, the
                    // timing object is stored with its timestamps unchanged.
                    if (timing != null) {
                        Muxer timedMuxer = current.muxer;
                        if (timedMuxer != null) {
                            // syncTimestamps runs before firstTimestamp is read and again before
                            // lastTimestamp, so each value is read right after a sync.
                            timedMuxer.syncTimestamps();
                            long first = timedMuxer.firstTimestamp;
                            long divisor = 1000;
                            // Both timestamps are integer-divided by 1000, so 5,000,999 becomes
                            // 5,000.
                            timing.firstTimestamp = first / divisor;
                            Muxer lastMuxer = current.muxer;
                            if (lastMuxer == null) {
                                NullChecks.throwUninitialized("muxer");
                                lastMuxer = null;
                            }
                            lastMuxer.syncTimestamps();
                            timing.lastTimestamp = lastMuxer.lastTimestamp / divisor;
                        }
                    } else {
                        timing = null;
                    }
                    timedMetrics.timing = timing;
                }
                // Both subscription sets are disposed before any scheduler shuts down.
                this.recorder.eventSubscriptions.dispose();
                this.recorder.recorderSubscriptions.dispose();
                // The primary and secondary schedulers and the resource handle are optional and
                // skipped when null; the main scheduler is required.
                SchedulerHandle primaryScheduler = this.recorder.primaryScheduler;
                if (primaryScheduler != null) {
                    primaryScheduler.shutdown();
                }
                SchedulerHandle secondaryScheduler = this.recorder.secondaryScheduler;
                if (secondaryScheduler != null) {
                    secondaryScheduler.shutdown();
                }
                SchedulerHandle scheduler = this.recorder.scheduler;
                if (scheduler == null) {
                    NullChecks.throwUninitialized("scheduler");
                    scheduler = null;
                }
                scheduler.shutdown();
                ResourceHandle resourceHandle = this.recorder.resourceHandle;
                if (resourceHandle != null) {
                    resourceHandle.release();
                }
                ExperimentSession finished = this.recorder;
                RecorderLogger logger = finished.logger;
                ReleaseDoneMessage message = new ReleaseDoneMessage(finished);
                logger.getClass();
                NullChecks.checkNotNullParameter(message, "message");
            } catch (Throwable throwable) {
                ValueHolder3 callback = this.recorder.recordingCallback;
                if (callback == null) {
                    NullChecks.throwUninitialized("recordingCallback");
                    callback = null;
                }
                RecordingMetrics metrics = this.recorder.recordingMetrics;
                callback.getClass();
                NullChecks.checkNotNullParameter(metrics, "recordingMetrics");
                Objects.toString(metrics);
                Object[] args = new Object[0];
                NullChecks.checkNotNullParameter("MediaRecorderOutputConnector", "tag");
                NullChecks.checkNotNullParameter(args, "args");
                // Only the first RecorderReleaseException in release order is chosen. It replaces
                // the throwable caught here, and other collected exceptions are not rethrown.
                for (Object error : errors) {
                    if ((Exception) error instanceof RecorderReleaseException) {
                        fatalError = error;
                        break;
                    }
                }
                Exception releaseError = (Exception) fatalError;
                if (releaseError != null) {
                    throw releaseError;
                }
                throw throwable;
            }
            // On the success path, the same callback steps run as on the failure path above.
            ValueHolder3 callback = this.recorder.recordingCallback;
            if (callback == null) {
                NullChecks.throwUninitialized("recordingCallback");
                callback = null;
            }
            RecordingMetrics metrics = this.recorder.recordingMetrics;
            callback.getClass();
            NullChecks.checkNotNullParameter(metrics, "recordingMetrics");
            Objects.toString(metrics);
            Object[] args = new Object[0];
            NullChecks.checkNotNullParameter("MediaRecorderOutputConnector", "tag");
            NullChecks.checkNotNullParameter(args, "args");
            for (Object error : errors) {
                if ((Exception) error instanceof RecorderReleaseException) {
                    fatalError = error;
                    break;
                }
            }
            // Collected exceptions of other types do not fail the release: with no
            // RecorderReleaseException, invoke returns UnitValue.INSTANCE.
            Exception releaseError = (Exception) fatalError;
            if (releaseError != null) {
                throw releaseError;
            }
            return UnitValue.INSTANCE;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves invoke through rethrow, which lets checked
            // exceptions pass without a throws clause. The leading throw only satisfies the
            // compiler, since rethrow never returns.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
