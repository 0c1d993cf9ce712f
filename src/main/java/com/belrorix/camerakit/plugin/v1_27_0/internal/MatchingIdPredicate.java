/*
 * Accepts an ErrorEvent whose scheduler equals the scheduler of the stored FirstFrameReady,
 * compared with Preconditions5.areEqual; any item that is not an ErrorEvent throws on the cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MatchingIdPredicate implements ItemPredicate {

    public final FirstFrameReady key;

    public MatchingIdPredicate(FirstFrameReady key) {
        this.key = key;
    }

    @Override
    public final boolean test(Object object) {
        ErrorEvent errorEvent = (ErrorEvent) object;
        Preconditions5.checkNotNullParameter(errorEvent, "it");
        return Preconditions5.areEqual(errorEvent.scheduler, this.key.scheduler);
    }
}
