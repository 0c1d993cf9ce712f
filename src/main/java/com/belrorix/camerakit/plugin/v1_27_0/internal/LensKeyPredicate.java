package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Predicate that matches events whose key equals the given one. */
public final class LensKeyPredicate implements Predicate2 {

    public final NonBlankText key;

    public LensKeyPredicate(NonBlankText key) {
        this.key = key;
    }

    @Override
    public final boolean test(Object errorEvent) {
        TimedAction cameraEvent = (ErrorEvent) errorEvent;
        Preconditions5.checkNotNull(cameraEvent, "");
        return Preconditions5.equal(cameraEvent.scheduler, key);
    }
}
