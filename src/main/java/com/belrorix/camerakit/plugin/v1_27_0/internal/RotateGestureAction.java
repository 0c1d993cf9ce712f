/*
 * Function object that sends one rotate gesture, with its id, angle and center point, to the
 * LSCoreManagerWrapper it is applied to, and returns UnitValue2.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class RotateGestureAction extends FunctionBase implements ValueMapper4 {

    public final int gestureId;
    public final float rotationAngle;
    /**
     * Must hold at least two values, because entries 0 and 1 are passed as separate coordinates; a
     * shorter array throws ArrayIndexOutOfBoundsException in map.
     */
    public final float[] center;


    public RotateGestureAction(int gestureId, float rotationAngle, float[] center) {
        super(1);
        this.gestureId = gestureId;
        this.rotationAngle = rotationAngle;
        this.center = center;
    }

    @Override
    public final Object map(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Preconditions5.checkParameterNotNull(lSCoreManagerWrapper, "");
        lSCoreManagerWrapper.processRotateGesture(this.gestureId, this.rotationAngle, this.center[0], this.center[1]);
        return UnitValue2.INSTANCE;
    }
}
