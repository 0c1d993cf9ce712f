/*
 * Function that, applied to an LSCoreManagerWrapper, passes the stored tap coordinates to
 * processDoubleTapGesture and returns Unit3.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class DoubleTapGestureAction extends Lambda implements Function12 {

    public final float tapX;
    public final float tapY;

    public DoubleTapGestureAction(float tapX, float tapY) {
        super(1);
        this.tapX = tapX;
        this.tapY = tapY;
    }

    @Override
    public final Object map(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        // Rejects a null receiver before the gesture is forwarded.
        Preconditions5.checkParameter(lSCoreManagerWrapper, "$this$post");
        lSCoreManagerWrapper.processDoubleTapGesture(tapX, tapY);
        return Unit3.INSTANCE;
    }
}
