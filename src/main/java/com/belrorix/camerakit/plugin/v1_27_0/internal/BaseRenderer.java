/*
 * Supplies shared state and stream handling for renderers: the current sample stream, its formats
 * and time offset, the furthest read position, and the building of renderer errors. Subclasses
 * implement the lifecycle and rendering callbacks. readSource shifts sample times and format times
 * by streamOffset as data is read. replaceStream swaps in a new stream and records that stream's
 * start and offset on the MediaCodecRenderer subclass. Both replaceStream and
 * createRendererException cast this object to MediaCodecRenderer, so they need an instance of that
 * subclass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.Log;

public abstract class BaseRenderer implements Renderer {
    public int index;
    public int state;
    public final int trackType;
    /**
     * Added to every sample time and to a format's subsampleOffsetUs in readSource; replaceStream
     * sets it.
     */
    public long streamOffset;
    /**
     * Starts at Long.MIN_VALUE, the value hasReadStreamToEnd tests for. replaceStream then moves
     * it to the start position, and readSource raises it to the largest shifted sample time.
     */
    public long readingPositionUs;
    public boolean streamIsFinal;
    /**
     * Set while createRendererException queries format support, so a nested call made during that
     * query skips the query instead of recursing.
     */
    public boolean handlingError;
    public Format[] formats;
    public final FormatHolder formatHolder;
    public SampleStream stream;
    public RendererConfiguration configuration;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        this.formatHolder = new FormatHolder();
        this.readingPositionUs = Long.MIN_VALUE;
    }

    /**
     * Returns its argument unchanged, since OR with zero sets no bits.
     */
    public static int maskFlags(int arg0) {
        return arg0 | 0 | 0;
    }

    public final BaseRenderer asBaseRenderer() {
        return this;
    }

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract void onPositionReset(long positionUs, boolean joining);

    public abstract void onEnabled(boolean joining, boolean mayRenderStartOfStream);

    public abstract String getName();

    public abstract boolean isReady();

    public abstract boolean isEnded();

    public abstract void onDisabled();

    public abstract void onReset();

    public abstract void onStarted();

    public abstract void onStopped();

    public MediaClock getMediaClock() {
        return null;
    }

    public final int getTrackType() {
        return this.trackType;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    /**
     * Reads one item from the current stream into holder or buffer. On -4 a buffer was filled. If
     * it carries flag 4, readingPositionUs becomes Long.MIN_VALUE and the method returns -4 only
     * when streamIsFinal, otherwise -3. Other buffers get streamOffset added to timeUs: timeUs
     * 1000 with offset 500 becomes 1500, and readingPositionUs keeps the larger of itself and
     * 1500. On -5 the format in holder is rebuilt with subsampleOffsetUs shifted by the offset,
     * unless that field holds Long.MAX_VALUE. Any other result passes through unchanged.
     */
    public final int readSource(FormatHolder holder, DecoderInputBuffer buffer, int readFlags) {
        SampleStream sampleStream = this.stream;
        // Throws NullPointerException if no stream has been set.
        sampleStream.getClass();
        int read = sampleStream.readData(holder, buffer, readFlags);
        int i = -4;
        if (read == -4) {
            if (buffer.hasFlag(4)) {
                this.readingPositionUs = Long.MIN_VALUE;
                if (!this.streamIsFinal) {
                    i = -3;
                }
                return i;
            }
            long j = buffer.timeUs + this.streamOffset;
            buffer.timeUs = j;
            this.readingPositionUs = Math.max(this.readingPositionUs, j);
        } else if (read == -5) {
            Format errorInfo = holder.format;
            errorInfo.getClass();
            if (errorInfo.subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder builder = new FormatBuilder(errorInfo);
                builder.subsampleOffsetUs = errorInfo.subsampleOffsetUs + this.streamOffset;
                holder.format = new Format(builder);
                return -5;
            }
        }
        return read;
    }

    public final boolean hasReadStreamToEnd() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    public abstract void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed);

    /**
     * Installs a new stream, which is not allowed once streamIsFinal is set. readingPositionUs
     * moves to startPositionUs only when it holds Long.MIN_VALUE, so a read position already set
     * is kept.
     */
    public final void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long streamOffset) {
        boolean z = true;
        Assertions.checkState(!this.streamIsFinal);
        this.stream = stream;
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = startPositionUs;
        }
        this.formats = formats;
        this.streamOffset = streamOffset;
        MediaCodecRenderer renderer = (MediaCodecRenderer) this;
        long j = renderer.outputStreamOffsetUs;
        // While the output offset equals this sentinel, the output start position must equal it
        // too. Both then take the new values directly and nothing is queued.
        if (j == -9223372036854775807L) {
            if (renderer.outputStreamStartPositionUs != -9223372036854775807L) {
                z = false;
            }
            Assertions.checkState(z);
            renderer.outputStreamStartPositionUs = startPositionUs;
            renderer.outputStreamOffsetUs = streamOffset;
            return;
        }
        int i = renderer.pendingOutputStreamOffsetCount;
        // When the pending arrays are full, the count stays the same and the last slot is
        // overwritten. With capacity n and count n, slot n-1 gets the new values after its old
        // offset is logged.
        if (i == renderer.pendingOutputStreamOffsetsUs.length) {
            StringBuilder sb = new StringBuilder("Too many stream changes, so dropping offset: ");
            long[] jArr = renderer.pendingOutputStreamOffsetsUs;
            sb.append(jArr[renderer.pendingOutputStreamOffsetCount - 1]);
            Log.w("MediaCodecRenderer", sb.toString());
        } else {
            renderer.pendingOutputStreamOffsetCount = i + 1;
        }
        long[] jArr2 = renderer.pendingOutputStreamStartPositionsUs;
        int i2 = renderer.pendingOutputStreamOffsetCount - 1;
        jArr2[i2] = startPositionUs;
        renderer.pendingOutputStreamOffsetsUs[i2] = streamOffset;
        // Stores largestQueuedPresentationTimeUs at the same index as the queued start position
        // and offset.
        renderer.pendingOutputStreamSwitchTimesUs[i2] = renderer.largestQueuedPresentationTimeUs;
    }

    public final PlaybackException wrapException(DecoderQueryException cause, Format format) {
        return createRendererException(4002, format, cause, false);
    }

    /**
     * Builds a PlaybackException that carries the renderer name, index, format and a support
     * value. That value is the result of supportsFormat masked with 7, so 35 & 7 gives 3. It stays
     * 4 when format is null, when a call is already in progress, or when the query fails with a
     * PlaybackException. A DecoderQueryException from the query is wrapped into a
     * PlaybackException, which the outer handler then catches.
     */
    public final PlaybackException createRendererException(int errorCode, Format format, Exception exception, boolean isRecoverable) {
        int i = 4;
        if (format != null && !this.handlingError) {
            this.handlingError = true;
            try {
                MediaCodecRenderer renderer = (MediaCodecRenderer) this;
                int support;
                try {
                    support = renderer.supportsFormat(renderer.codecSelector, format);
                } catch (DecoderQueryException e) {
                    throw renderer.wrapException(e, format);
                }
                this.handlingError = false;
                i = support & 7;
            } catch (PlaybackException unused) {
                this.handlingError = false;
            } catch (Throwable th) {
                // Clears the flag before rethrowing so later calls can run the query again.
                this.handlingError = false;
                throw th;
            }
        }
        return new PlaybackException(1, exception, errorCode, getName(), this.index, format, format == null ? 4 : i, isRecoverable);
    }
}
