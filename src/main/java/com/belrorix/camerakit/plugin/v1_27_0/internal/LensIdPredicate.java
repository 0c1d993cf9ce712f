/*
 * Predicate that passes a TimedAction when its scheduler field equals the stored lens id; a null
 * item fails the not-null check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensIdPredicate implements Predicate {
    public final NonBlankText lensId;

    public LensIdPredicate(NonBlankText lensKey) {
        this.lensId = lensKey;
    }

    @Override
    public final boolean test(Object obj) {
        TimedAction timedAction = (TimedAction) obj;
        Preconditions5.checkNotNull(timedAction, "it");
        return Preconditions5.equal(this.lensId, timedAction.scheduler);
    }
}
