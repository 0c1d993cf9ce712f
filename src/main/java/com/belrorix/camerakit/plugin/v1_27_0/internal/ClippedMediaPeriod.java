/*
 * Wraps another media period and keeps the positions it reports inside a clip window from startUs
 * to endUs, where an endUs of Long.MIN_VALUE means there is no end bound. Most calls go straight
 * to the wrapped period. Position getters turn anything at or past endUs into Long.MIN_VALUE, and
 * seek and track-selection results must land inside the window. Track selection swaps the caller's
 * streams for ClippingSampleStream wrappers around the wrapped period's streams. The wrapped
 * period is prepared with this object as its listener, so onEnded and onFailed reach the callback
 * that prepare stores.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClippedMediaPeriod implements Failure, FrameListener {
    public FrameListener callback;
    /**
     * Exclusive upper bound for reported load and buffered positions, or Long.MIN_VALUE for an
     * open end.
     */
    public long endUs;
    /**
     * Discontinuity that readDiscontinuity reports once; -9223372036854775807L marks that none is
     * pending.
     */
    public long pendingResetPositionUs;
    public final Failure mediaPeriod;
    /**
     * One wrapper per stream slot from the last selectTracks call; any entry may be null.
     */
    public ClippingSampleStream[] sampleStreams;
    public long startUs;

    public ClippedMediaPeriod(WrappedPeriod mediaPeriod2, long endUs2) {
        this.mediaPeriod = mediaPeriod2;
        this.sampleStreams = new ClippingSampleStream[0];
        // Starting at 0 rather than at the marker means a reset is pending until a seek or a track
        // selection clears or replaces it.
        this.pendingResetPositionUs = 0L;
        this.startUs = 0L;
        this.endUs = endUs2;
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final TrackGroups getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs != Long.MIN_VALUE) {
            long endUs2 = this.endUs;
            // Example: with endUs 5000, a child position of 4999 is returned unchanged, while 5000
            // or more becomes Long.MIN_VALUE, as does a child value of Long.MIN_VALUE.
            if (endUs2 == Long.MIN_VALUE || nextLoadPositionUs < endUs2) {
                return nextLoadPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final long getBufferedPositionUs() {
        // Applies the same clipping as getNextLoadPositionUs, this time to the buffered position.
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        if (bufferedPositionUs != Long.MIN_VALUE) {
            long endUs2 = this.endUs;
            if (endUs2 == Long.MIN_VALUE || bufferedPositionUs < endUs2) {
                return bufferedPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void onEnded(Frame2 frame2) {
        Failure mediaPeriod2 = (Failure) frame2;
        FrameListener callback2 = this.callback;
        // This throws a NullPointerException if prepare has not run; the callback receives this
        // wrapper rather than the child period.
        callback2.getClass();
        callback2.onEnded(this);
    }

    @Override
    public final long readDiscontinuity() {
        long pendingReset = this.pendingResetPositionUs;
        // A pending reset is reported only once. It is cleared first, then the recursive call
        // reads the child's own discontinuity, which takes precedence if it has one; otherwise the
        // pending position is returned.
        if (pendingReset != -9223372036854775807L) {
            this.pendingResetPositionUs = -9223372036854775807L;
            long readDiscontinuity2 = readDiscontinuity();
            return readDiscontinuity2 != -9223372036854775807L ? readDiscontinuity2 : pendingReset;
        }
        long readDiscontinuity3 = this.mediaPeriod.readDiscontinuity();

        if (readDiscontinuity3 == -9223372036854775807L) {
            return -9223372036854775807L;
        }

        // A child discontinuity must fall inside the window, from startUs up to and including
        // endUs when that is bounded; otherwise checkState fails.
        Preconditions7.checkState(readDiscontinuity3 >= this.startUs);

        long endUs2 = this.endUs;
        Preconditions7.checkState(endUs2 == Long.MIN_VALUE || readDiscontinuity3 <= endUs2);
        return readDiscontinuity3;
    }

    @Override
    public final long seekToUs(long positionUs) {
        // A seek replaces any pending reset, and each wrapper's endOfStreamSent flag is cleared
        // before the child seeks.
        this.pendingResetPositionUs = -9223372036854775807L;

        ClippingSampleStream[] clippingSampleStreamArr = this.sampleStreams;
        boolean z = false;
        for (ClippingSampleStream clippingSampleStream : clippingSampleStreamArr) {
            if (clippingSampleStream != null) {
                clippingSampleStream.endOfStreamSent = false;
            }
        }
        long seekUs = this.mediaPeriod.seekToUs(positionUs);
        // The child may move the seek. The result is accepted if it equals the request or lies in
        // the window. Example: with startUs 0 and endUs 8000, a request for 3000 that lands at
        // 2500 passes, but one that lands at 9000 fails checkState.
        if (seekUs != positionUs) {
            if (seekUs >= this.startUs) {
                long endUs2 = this.endUs;
                if (endUs2 == Long.MIN_VALUE || seekUs <= endUs2) {
                    z = true;
                }
            }
        } else {
            z = true;
        }
        Preconditions7.checkState(z);
        return seekUs;
    }

    @Override
    public final void prepare(FrameListener callback2, long positionUs) {
        // The field is set before the child is prepared with this object as its listener, because
        // onEnded and onFailed forward to it.
        this.callback = callback2;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public final void onFailed(Failure mediaPeriod2) {
        FrameListener callback2 = this.callback;
        callback2.getClass();
        callback2.onFailed(this);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, TimeRange seekParameters) {
        long startUs2 = this.startUs;
        // Seeking exactly to the start returns startUs without asking the child.
        if (positionUs == startUs2) {
            return startUs2;
        }

        long toleranceBefore = seekParameters.start;
        int sdkInt = SampleConstants.SDK_INT;
        // The tolerances are clipped so neither reaches beyond the window. Example: startUs 1000,
        // endUs 1600, positionUs 1500 and tolerances of 800 before and 300 after give min(800,
        // 500) = 500 and min(300, 100) = 100, so the child gets TimeRange(500, 100). Negative room
        // is raised to 0.
        long clippedBefore = Math.max(0L, Math.min(toleranceBefore, positionUs - startUs2));
        long toleranceAfter = seekParameters.end;
        long endUs2 = this.endUs;
        long clippedAfter = Math.max(0L, Math.min(toleranceAfter, endUs2 == Long.MIN_VALUE ? Long.MAX_VALUE : endUs2 - positionUs));
        // The original parameters object is reused when clipping changed neither value.
        TimeRange clippedParameters = clippedBefore != seekParameters.start || clippedAfter != seekParameters.end
                ? new TimeRange(clippedBefore, clippedAfter)
                : seekParameters;
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, clippedParameters);
    }

    @Override
    public final long selectTracks(PlaybackControl[] selections, boolean[] r10, TrackStream[] streams, boolean[] r13, long positionUs) {
        // Every non-null entry of streams must be a ClippingSampleStream from an earlier call,
        // because each one is cast and unwrapped to the child stream it holds.
        this.sampleStreams = new ClippingSampleStream[streams.length];
        TrackStream[] childStreams = new TrackStream[streams.length];

        for (int i = 0; i < streams.length; i++) {
            ClippingSampleStream sampleStream = (ClippingSampleStream) streams[i];
            this.sampleStreams[i] = sampleStream;
            childStreams[i] = sampleStream != null ? sampleStream.sampleStream : null;
        }

        // The child receives childStreams and may change it in place; the loop below rewraps
        // whatever it leaves there.
        long seekUs = this.mediaPeriod.selectTracks(selections, r10, childStreams, r13, positionUs);

        long pendingReset = -9223372036854775807L;
        boolean z2 = true;
        // A reset stays pending only when one was already pending, the selection is at startUs and
        // startUs is not 0; in every other case the marker clears it.
        if (this.pendingResetPositionUs != -9223372036854775807L) {
            long startUs2 = this.startUs;
            if (positionUs == startUs2) {
                // Keep the initial discontinuity when a selected format has non-sync samples.
                boolean keepDiscontinuity = false;
                if (startUs2 != 0L) {
                    for (PlaybackControl selection : selections) {
                        if (selection != null) {
                            SelectedTracks selectedTracks = (SelectedTracks) selection;
                            Format[] formats = selectedTracks.formats;
                            // The format checked is the one at the selection's selectedIndex
                            // within its formats array.
                            Format format = formats[selectedTracks.selectedIndex()];
                            if (!MimeTypeUtils.allSamplesAreSyncSamples(format.sampleMimeType, format.codecs)) {
                                keepDiscontinuity = true;
                                break;
                            }
                        }
                    }
                }
                if (keepDiscontinuity) {
                    pendingReset = seekUs;
                }
            }
        }
        this.pendingResetPositionUs = pendingReset;

        // Applies the same window check as seekToUs, this time to the position the child chose.
        if (seekUs != positionUs) {
            if (seekUs >= this.startUs) {
                long endUs2 = this.endUs;
                if (endUs2 != Long.MIN_VALUE && seekUs > endUs2) {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
        }
        Preconditions7.checkState(z2);

        for (int i3 = 0; i3 < streams.length; i3++) {
            TrackStream childStream = childStreams[i3];

            if (childStream == null) {
                this.sampleStreams[i3] = null;
            } else {
                ClippingSampleStream[] clippingSampleStreamArr = this.sampleStreams;
                ClippingSampleStream existing = clippingSampleStreamArr[i3];
                // A wrapper is reused only while it still wraps the same child stream; a new or
                // changed child stream gets a fresh wrapper, and a null child empties the slot.
                if (existing == null || existing.sampleStream != childStream) {
                    clippingSampleStreamArr[i3] = new ClippingSampleStream(this, childStream);
                }
            }
            // The caller's streams array is filled in place with the wrappers.
            streams[i3] = this.sampleStreams[i3];
        }

        return seekUs;
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        this.mediaPeriod.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        return this.mediaPeriod.continueLoading(positionUs);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }
}
