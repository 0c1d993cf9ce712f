package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Runs the action once on the first dispose.
 */
public final class ActionDisposable extends AtomicReferenceDisposable {
    public ActionDisposable(Action3 action) {
        super(action);
    }

    @Override
    public final String toString() {
        return "ActionDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
