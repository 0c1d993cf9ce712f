/*
 * Maps a result to the next step: a DeactivatedState result schedules a gesture reset through the
 * controller's scope, and any other result maps to ResetTransform.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConditionalRetryMapper implements Function {

    public final CameraGestureController controller;

    public ConditionalRetryMapper(CameraGestureController cameraGestureController) {
        this.controller = cameraGestureController;
    }

    @Override
    public Object apply(Object obj) {
        AbstractCompatBase result = (AbstractCompatBase) obj;
        Intrinsics2.checkNotNullParameter(result, "result");
        if (result instanceof DeactivatedState) {
            CameraGestureController cameraGestureController = this.controller;
            // switchMapCompletable on the controller's scope runs the reset; other results leave
            // the controller untouched.
            return cameraGestureController.scope.switchMapCompletable(new GestureResetAction(cameraGestureController));
        }
        return ResetTransform.INSTANCE;
    }
}
