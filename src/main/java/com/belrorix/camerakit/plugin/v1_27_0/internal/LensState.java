package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens state of one loaded lens core: the core it belongs to and the scheduler source that
 * stands in for the core's own (a lens catalog over it). EmptyResults.EMPTY holds no core.
 */
public final class LensState {
    public final Object session;
    public final SchedulerSource schedulerSource;

    public LensState(Object session, SchedulerSource schedulerSource) {
        this.session = session;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensState)) {
            return false;
        }
        LensState that = (LensState) other;
        return Preconditions5.areEqual(session, that.session) && Preconditions5.areEqual(schedulerSource, that.schedulerSource);
    }

    @Override
    public final int hashCode() {
        return (session == null ? 0 : session.hashCode()) * 31 + (schedulerSource == null ? 0 : schedulerSource.hashCode());
    }

    @Override
    public final String toString() {
        return "LensState(session=" + session + ", schedulerSource=" + schedulerSource + ')';
    }
}
