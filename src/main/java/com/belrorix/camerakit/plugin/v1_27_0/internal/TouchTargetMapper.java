package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

/**
 * Pairs the lenses touch view with the touch target: with an app touch view, the touch models go
 * through a TouchDispatchConsumer that also dispatches to that view; otherwise to the touch view.
 */
public final class TouchTargetMapper implements ValueMapper2 {
    public static final TouchTargetMapper INSTANCE = new TouchTargetMapper();

    private TouchTargetMapper() {
    }

    @Override
    public final Object apply(Object value) {
        ObjectPair pair = (ObjectPair) value;
        DisposableSource touchView = (DisposableSource) pair.first;
        Object target = pair.second;
        if (target instanceof View) {
            return new TouchDispatchMapper(touchView).map(target);
        }
        return touchView;
    }
}
