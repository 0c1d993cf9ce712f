package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ForwardingTimeline extends Source3 {
    public final Source3 delegate;

    public ForwardingTimeline(Source3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getWindowCount() {
        return delegate.getWindowCount();
    }

    @Override
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return delegate.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return delegate.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        return delegate.getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return delegate.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return delegate.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public final int getPeriodCount() {
        return delegate.getPeriodCount();
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        return delegate.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return delegate.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return delegate.getUidOfPeriod(periodIndex);
    }
}
