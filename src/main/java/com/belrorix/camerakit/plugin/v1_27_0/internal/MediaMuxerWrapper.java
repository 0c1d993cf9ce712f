/*
 * Wraps an Android MediaMuxer that writes to the given path, and reports CREATE, START and STOP
 * stages to UseCaseMetrics under a tag built from the JobType. As MediaMuxer requires, tracks are
 * added before startMuxer and samples are written between startMuxer and stopMuxer. close and
 * release both release the muxer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.SystemClock;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;

public final class MediaMuxerWrapper implements ManagedResource {
    public final UseCaseMetrics listener;
    public final MediaMuxer muxer;
    public final String tag;

    public MediaMuxerWrapper(String str, JobType jobType, UseCaseMetrics useCaseMetrics) throws IOException {
        // The uptimeMillis results are discarded, so no timing from these calls reaches the
        // metrics.
        SystemClock.uptimeMillis();
        this.listener = useCaseMetrics;
        String builtTag = buildTag(jobType);
        this.tag = builtTag;
        UseCaseStage stage = UseCaseStage.CREATE;
        // CREATE is reported through both metrics calls, one before the muxer is opened and one
        // after; if opening throws, only the first call has been made.
        useCaseMetrics.recordUseCaseEvent(builtTag, stage);
        this.muxer = new MediaMuxer(str, 0);
        SystemClock.uptimeMillis();
        useCaseMetrics.recordUseCase(builtTag, stage);
    }

    public static String buildTag(JobType jobType) {
        // For example, a constant named FOO gives amuxer_foo. The default locale's lowercasing
        // rules apply, so the tag can differ under a locale such as Turkish.
        return "amuxer_" + jobType.name().toLowerCase(Locale.getDefault());
    }

    public final int addTrack(MediaFormat mediaFormat) {
        return this.muxer.addTrack(mediaFormat);
    }

    public final void setOrientationHint(int i) {
        this.muxer.setOrientationHint(i);
    }

    public final void writeSampleData(int i, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        this.muxer.writeSampleData(i, byteBuffer, bufferInfo);
    }

    @Override
    public final void close() {
        this.muxer.release();
    }

    public final void startMuxer() {
        SystemClock.uptimeMillis();
        // START is recorded before muxer.start, so it is reported even if start throws.
        this.listener.recordUseCaseEvent(this.tag, UseCaseStage.START);
        this.muxer.start();
    }

    public final void stopMuxer() {
        // The muxer is stopped before anything is recorded, so a failing stop reports no STOP.
        this.muxer.stop();
        UseCaseStage stage = UseCaseStage.STOP;
        this.listener.recordUseCaseEvent(this.tag, stage);
        UseCaseMetrics useCaseMetrics = this.listener;
        String str = this.tag;
        SystemClock.uptimeMillis();
        useCaseMetrics.recordUseCase(str, stage);
    }

    public final void release() {
        this.muxer.release();
    }
}
