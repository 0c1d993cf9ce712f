/*
 * Player listener that records playback facts into a shared VideoStreamState: first-frame
 * rendered, video size, rebuffer count, a start position and the latest playback state. Rebuffers
 * are counted two ways. One is entering state 2 from another state while playback is not
 * suppressed. The other is suppression clearing while the player is in state 2. Reaching state 3
 * while startPositionUs is still 0 records a position once. Most other callbacks do nothing or
 * pass through to PlayerEventListenerDefaults.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class VideoStreamPlayerListener implements PlayerEventListener {
    public final VideoStreamState state;

    public VideoStreamPlayerListener(VideoStreamState videoStreamState) {
        this.state = videoStreamState;
    }

    @Override
    public final void onFirstFrameRendered() {
        this.state.rendered = true;
    }

    @Override
    public final void onIsLoadingChanged(boolean loading) {
    }

    @Override
    public final void onVideoSizeChanged(ErrorPayload size) {
        Preconditions5.checkParameterNotNull(size, "size");
        // Width and height are overwritten on each size change, so the state holds the latest size
        // only.
        this.state.width = size.width;
        this.state.height = size.height;
    }

    @Override
    public final void handlePlayerError(PlaybackException error) {
        Preconditions5.checkParameterNotNull(error, "error");
        String str = "ExoPlayerVideoStream";
        // Errors are only logged under the fixed tag, and no state field changes.
        AbuseMonitoringLogger.dispatcher.error(str, error, "onPlayerError:");
    }

    @Override
    public final void onPositionDiscontinuity(int i) {
    }

    @Override
    public final void setPlaybackState(int playbackState, boolean playWhenReady) {
        if (playbackState != 3) {
            if (playbackState == 2) {
                // Compares with the stored previous state, which this method updates only at its
                // end. So staying in state 2 across calls counts once.
                if (this.state.playbackState != 2) {
                    ExoPlayerWrapper player = (ExoPlayerWrapper) this.state.player;
                    // A suppression reason of 0 is required here, so state 2 reached while
                    // suppressed is not counted. If suppression later clears in state 2,
                    // onPlaybackSuppressionChanged counts it instead.
                    if (player.getPlaybackSuppressionReason() == 0) {
                        this.state.rebufferCount++;
                    }
                }
            }
        } else if (this.state.startPositionUs == 0L) {
            VideoStreamState videoStreamState = this.state;
            ExoPlayerWrapper player2 = (ExoPlayerWrapper) videoStreamState.player;
            long currentPositionMs;
            // Checked before reading the player internals below.
            player2.verifyApplicationThread();
            PlayerImpl impl = player2.impl;
            if (impl.isPlayingAd()) {
                PlaybackInfoHolder playbackInfoHolder = impl.playbackInfo;
                MediaPeriodId mediaPeriodId = playbackInfoHolder.periodId;
                playbackInfoHolder.timeline.getPeriodByUid(mediaPeriodId.uid, impl.currentPeriod);
                TimelinePeriod timelinePeriod = impl.currentPeriod;
                int adGroupIndex = mediaPeriodId.adGroupIndex;
                int adIndex = mediaPeriodId.adIndex;
                AdPlaybackState adPlaybackState = timelinePeriod.adPlaybackState;
                AdGroupState adGroup = adPlaybackState.getAdGroup(adGroupIndex);
                long durationUs;
                // A group count of -1 gives the fixed sentinel instead of indexing durationsUs.
                // Otherwise that ad's duration is used, and either value goes through usToMs.
                if (adGroup.count != -1) {
                    durationUs = adGroup.durationsUs[adIndex];
                } else {
                    durationUs = -9223372036854775807L;
                }
                currentPositionMs = SampleConstants.usToMs(durationUs);
            } else {
                MediaTimeline timeline = impl.playbackInfo.timeline;
                // An empty timeline also gives the sentinel. Otherwise the current window's
                // default position is used, converted by usToMs.
                if (timeline.isEmpty()) {
                    currentPositionMs = -9223372036854775807L;
                } else {
                    currentPositionMs = SampleConstants.usToMs(timeline.getWindow(impl.getCurrentWindowIndex(), impl.window, 0L).defaultPositionUs);
                }
            }
            // Written only while the stored value is 0, so later visits to state 3 keep the first
            // value unless it came out as 0.
            videoStreamState.startPositionUs = currentPositionMs;
        }
        // Updated last on every call, so the comparison above always sees the state from the
        // previous call.
        this.state.playbackState = playbackState;
    }

    @Override
    public final void onTimelineChanged(MediaTimeline timeline, int i) {
        Preconditions5.checkParameterNotNull(timeline, "timeline");
    }

    @Override
    public final void setTracks(ComponentList componentList, ValueArrayHolder valueArrayHolder) {
        Preconditions5.checkParameterNotNull(componentList, "trackGroups");
        Preconditions5.checkParameterNotNull(valueArrayHolder, "trackSelections");
    }

    @Override
    public final void onSeekStarted() {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onPlaybackSuppressionChanged(int reason) {
        // Counts a rebuffer when suppression clears (reason 0) and the player is in state 2.
        if (reason == 0) {
            ExoPlayerWrapper player = (ExoPlayerWrapper) this.state.player;
            if (player.getPlaybackState() == 2) {
                this.state.rebufferCount++;
            }
        }
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Preconditions5.checkParameterNotNull(playbackParameters, "playbackParameters");
    }

    @Override
    public void setSize(int i, int i2) {
        // Every method from here on passes the call and its arguments unchanged to
        // PlayerEventListenerDefaults, with this listener.
        PlayerEventListenerDefaults.setSize(this, i, i2);
    }

    @Override
    public void setPaint(ValueHolder2 valueHolder2) {
        PlayerEventListenerDefaults.setPaint(this, valueHolder2);
    }

    @Override
    public void setRange(PositionInfo positionInfo, PositionInfo positionInfo2, int i) {
        PlayerEventListenerDefaults.setRange(this, positionInfo, positionInfo2, i);
    }

    @Override
    public void setAlpha(float start) {
        PlayerEventListenerDefaults.setAlpha(this, start);
    }

    @Override
    public void setFilter(PathSet pathSet) {
        PlayerEventListenerDefaults.setFilter(this, pathSet);
    }

    @Override
    public void setEnabled(boolean enabled) {
        PlayerEventListenerDefaults.setEnabled(this, enabled);
    }

    @Override
    public void setVisible(int i, boolean same) {
        PlayerEventListenerDefaults.setVisible(this, i, same);
    }

    @Override
    public void setShader(MediaMetadata metadata) {
        PlayerEventListenerDefaults.setShader(this, metadata);
    }

    @Override
    public void setColor(int i) {
        PlayerEventListenerDefaults.setColor(this, i);
    }

    @Override
    public void setActive(boolean active) {
        PlayerEventListenerDefaults.setActive(this, active);
    }

    @Override
    public void onStart() {
        PlayerEventListenerDefaults.onStart(this);
    }

    @Override
    public void onStop() {
        PlayerEventListenerDefaults.onStop(this);
    }

    @Override
    public void setTile(CacheKey cacheKey, int i) {
        PlayerEventListenerDefaults.setTile(this, cacheKey, i);
    }
}
