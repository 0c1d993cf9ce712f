/*
 * Playback clock that reads its position from a built-in PlaybackPositionTracker while
 * usingDefaultClock is true, as it is after construction, and otherwise from delegate. Parameter
 * changes go to the delegate when one is set and are mirrored into the default clock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SwitchableClock implements PlaybackClock {
    public MediaRenderer stream;
    public PlaybackClock delegate;
    public boolean started;
    public final ClockListener playbackOwner;
    public final PlaybackPositionTracker defaultClock;
    public boolean usingDefaultClock;

    public SwitchableClock(ClockListener listener, HandlerWrapperFactory handlerWrapperFactory) {
        this.playbackOwner = listener;
        this.defaultClock = new PlaybackPositionTracker(handlerWrapperFactory);
        this.usingDefaultClock = true;
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        PlaybackClock playbackClock = this.delegate;
        return playbackClock != null ? playbackClock.getPlaybackParameters() : this.defaultClock.playbackParameters;
    }

    @Override
    public final long getPositionUs() {
        if (this.usingDefaultClock) {
            return this.defaultClock.getPositionUs();
        }
        // With the default clock off, delegate must be set; getClass() throws NullPointerException
        // if it is null.
        PlaybackClock playbackClock = this.delegate;
        playbackClock.getClass();
        return playbackClock.getPositionUs();
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        PlaybackClock playbackClock = this.delegate;
        if (playbackClock != null) {
            playbackClock.setPlaybackParameters(playbackParameters);
            // The default clock receives what the delegate reports back rather than the requested
            // value, so both clocks hold the same parameters.
            playbackParameters = this.delegate.getPlaybackParameters();
        }
        this.defaultClock.setPlaybackParameters(playbackParameters);
    }
}
