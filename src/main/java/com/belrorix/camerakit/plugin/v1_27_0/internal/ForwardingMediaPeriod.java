/*
 * Forwards media period calls to an inner period that is attached later through the mediaPeriod
 * field, while remembering the start offset and an optional pending seek position. prepare passes
 * this wrapper to the inner period as its listener, so the inner period's onEnded and onFailed
 * arrive here and are re-sent to the stored callback with this wrapper as the source. While no
 * inner period is attached, the loading queries return false and prepare only stores the callback;
 * most other calls dereference the inner period directly, so it must be set first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ForwardingMediaPeriod implements Failure, FrameListener {
    public PeriodSourceHolder sourceHolder;
    public Failure mediaPeriod;
    public FrameListener callback;
    public final PeriodId id;
    public final BufferPool allocator;
    public final long offsetUs;
    public long pendingSeekUs;

    public ForwardingMediaPeriod(PeriodId id, BufferPool allocator, long j) {
        this.id = id;
        this.allocator = allocator;
        this.offsetUs = j;
        // The value Long.MIN_VALUE + 1 marks an unset pending seek; prepare and selectTracks
        // compare against it.
        this.pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final boolean isLoading() {
        Failure mediaPeriod = this.mediaPeriod;
        return mediaPeriod != null && mediaPeriod.isLoading();
    }

    @Override
    public final ComponentList getTrackGroups() {
        Failure mediaPeriod = this.mediaPeriod;
        int i = SampleConstants.SDK_INT;
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public final long getBufferedPositionUs() {
        Failure mediaPeriod = this.mediaPeriod;
        int i = SampleConstants.SDK_INT;
        return mediaPeriod.getBufferedPositionUs();
    }

    /**
     * Before an inner period exists, errors can only come from the source holder, so the check
     * falls back to it; with neither set it does nothing.
     */
    @Override
    public final void maybeThrowPrepareError() {
        Failure mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            mediaPeriod.maybeThrowPrepareError();
            return;
        }
        PeriodSourceHolder holder = this.sourceHolder;
        if (holder != null) {
            holder.maybeThrowSourceError();
        }
    }

    @Override
    public final long getNextLoadPositionUs() {
        Failure mediaPeriod = this.mediaPeriod;
        int i = SampleConstants.SDK_INT;
        return mediaPeriod.getNextLoadPositionUs();
    }

    @Override
    public final void onEnded(Frame2 renderer) {
        Failure period = (Failure) renderer;
        FrameListener callback = this.callback;
        int i = SampleConstants.SDK_INT;
        callback.onEnded(this);
    }

    @Override
    public final long readDiscontinuity() {
        Failure mediaPeriod = this.mediaPeriod;
        int i = SampleConstants.SDK_INT;
        return mediaPeriod.readDiscontinuity();
    }

    @Override
    public final long seekToUs(long j) {
        Failure mediaPeriod = this.mediaPeriod;
        int i = SampleConstants.SDK_INT;
        return mediaPeriod.seekToUs(j);
    }

    @Override
    public final void prepare(FrameListener callback, long j) {
        this.callback = callback;
        Failure mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            long j2 = this.offsetUs;
            long j3 = this.pendingSeekUs;
            // A pending seek overrides the offset as the start position; for example, offset 0
            // with pending 2000000 prepares the inner period at 2000000.
            if (j3 != -9223372036854775807L) {
                j2 = j3;
            }
            mediaPeriod.prepare(this, j2);
        }
    }

    @Override
    public final void onFailed(Failure period) {
        FrameListener callback = this.callback;
        int i = SampleConstants.SDK_INT;
        callback.onFailed(this);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long j, TimeRange range) {
        Failure mediaPeriod = this.mediaPeriod;
        int i = SampleConstants.SDK_INT;
        return mediaPeriod.getAdjustedSeekPositionUs(j, range);
    }

    @Override
    public final long selectTracks(PlaybackControl[] selections, boolean[] mayRetainStreamFlags, StreamSlot[] streams, boolean[] streamResetFlags, long j) {
        long j2 = this.pendingSeekUs;
        // A pending seek is used only when the caller asks for exactly the original offset; e.g.
        // offset 0, pending 5000000 and request 0 pass 5000000 and clear the pending value, while
        // request 7000000 passes 7000000 and keeps it.
        if (j2 == -9223372036854775807L || j != this.offsetUs) {
            j2 = j;
        } else {
            this.pendingSeekUs = -9223372036854775807L;
        }
        Failure mediaPeriod = this.mediaPeriod;
        int i = SampleConstants.SDK_INT;
        return mediaPeriod.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, j2);
    }

    @Override
    public final void discardBuffer(long j, boolean z) {
        Failure mediaPeriod = this.mediaPeriod;
        int i = SampleConstants.SDK_INT;
        mediaPeriod.discardBuffer(j, z);
    }

    @Override
    public final boolean continueLoading(long j) {
        Failure mediaPeriod = this.mediaPeriod;
        return mediaPeriod != null && mediaPeriod.continueLoading(j);
    }

    @Override
    public final void reevaluateBuffer(long j) {
        Failure mediaPeriod = this.mediaPeriod;
        int i = SampleConstants.SDK_INT;
        mediaPeriod.reevaluateBuffer(j);
    }
}
