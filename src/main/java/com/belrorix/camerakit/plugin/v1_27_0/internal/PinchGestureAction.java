/*
 * Sends a pinch gesture to the mapped LSCoreManagerWrapper, using the state's scale and the focus
 * point fixed at construction, then returns the unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PinchGestureAction extends FunctionBase implements ValueMapper4 {

    public final PinchState state;
    public final float focusX;
    public final float focusY;

    public PinchGestureAction(PinchState state, float focusX, float focusY) {
        super(1);
        this.state = state;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    @Override
    public final Object map(Object event) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) event;
        Preconditions5.checkNotNull(wrapper, "");
        // The scale is read from state at map time rather than at construction, so later changes
        // to state are picked up.
        wrapper.processPinchGesture(0, state.scale, focusX, focusY);
        return UnitValue2.INSTANCE;
    }
}
