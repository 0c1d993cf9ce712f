/*
 * Forwards view models to a touch target. Interactive models are rewrapped so that their touches
 * pass through a TouchInterceptor built with this consumer and its dispatch view.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

public final class TouchDispatchConsumer implements DisposableSource {
    public final DisposableSource touchTarget;
    public final View dispatchView;

    public TouchDispatchConsumer(DisposableSource touchView, View viewToDispatchTo) {
        Preconditions5.checkNotNullParameter(touchView, "touchView");
        Preconditions5.checkNotNullParameter(viewToDispatchTo, "viewToDispatchTo");
        this.touchTarget = touchView;
        this.dispatchView = viewToDispatchTo;
    }

    @Override
    public final void accept(Object model) {
        AbstractBaseHolder5 h5 = (AbstractBaseHolder5) model;
        Preconditions5.checkNotNullParameter(h5, "model");
        AbstractBaseHolder5 outModel;
        // Disabled models pass through unchanged, and interactive ones get their touch handler
        // wrapped. Any other model type is dropped without being forwarded.
        if (h5 instanceof DisabledModel) {
            outModel = h5;
        } else {
            if (!(h5 instanceof InteractiveState)) {
                return;
            }
            // A new InteractiveState is built rather than changing the incoming one, so the
            // original model keeps its own handler.
            outModel = new InteractiveState(
                    new TouchInterceptor(((InteractiveState) h5).touchHandler, this));
        }
        this.touchTarget.accept(outModel);
    }
}
