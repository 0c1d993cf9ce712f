/*
 * Zero-argument function that makes the given session controller inactive with setActive(false)
 * and returns the Unit singleton as its result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ControllerCall extends FunctionBase implements Function02 {

    public final com.belrorix.camerakit.internal.SessionController controller;

    public ControllerCall(com.belrorix.camerakit.internal.SessionController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object get() {
        com.belrorix.camerakit.internal.SessionController controller = this.controller;
        int mode = com.belrorix.camerakit.internal.SessionController.DEFAULT_MODE;
        controller.setActive(false);
        return Unit3.INSTANCE;
    }
}
