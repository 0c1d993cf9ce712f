/*
 * Carries one tap position until map runs with a core manager wrapper. The position is passed to
 * the wrapper's single-tap handling, and the unit value comes back.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Carries one single-tap position and forwards it to the core manager when run.
 */
public final class SingleTapGestureAction extends Lambda implements Function12 {
    public final float tapX;
    public final float tapY;

    public SingleTapGestureAction(float tapX, float tapY) {
        super(1);
        this.tapX = tapX;
        this.tapY = tapY;
    }

    @Override
    public final Object map(Object obj) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) obj;
        // The wrapper argument is checked before the tap is forwarded.
        Preconditions5.checkParameter(wrapper, "$this$post");
        wrapper.processSingleTapGesture(tapX, tapY);
        return Unit3.INSTANCE;
    }
}
