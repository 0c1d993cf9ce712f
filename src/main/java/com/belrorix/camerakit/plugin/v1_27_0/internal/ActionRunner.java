/*
 * Zero-argument function object that runs the wrapped action and then returns Unit3.INSTANCE, so
 * whatever the action itself returns is discarded.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ActionRunner extends Lambda implements Function02 {
    public final Function02 action;

    public ActionRunner(Function02 action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit3.INSTANCE;
    }
}
