/*
 * Maps a LensState so that the result is tied to the stored session, building a new state only
 * when needed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensStateUpdater extends FunctionBase implements ValueMapper4 {

    public final ComponentAccessor session;
    public final LifecycleLensStream settings;


    public LensStateUpdater(ComponentAccessor session, LifecycleLensStream settings) {
        super(1);
        this.session = session;
        this.settings = settings;
    }

    @Override
    public final Object map(Object value) {
        LensState state = (LensState) value;
        // Keeps the incoming state when its session equals this one. If the state is
        // EmptyResults.EMPTY or belongs to another session, it returns a new LensState with a new
        // LensCatalog built from the session's scheduler source and the settings' upstream source,
        // scheduler and two clocks.
        return state == EmptyResults.EMPTY || !Preconditions5.areEqual(state.session, this.session) ? new LensState(this.session, new LensCatalog(this.session.getSchedulerSource(), this.settings.upstreamSource, this.settings.lifecycleScheduler, this.settings.currentTimeClock, this.settings.wallClock)) : state;
    }
}
