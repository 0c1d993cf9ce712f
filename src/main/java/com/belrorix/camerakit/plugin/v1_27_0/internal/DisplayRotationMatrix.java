/*
 * Returns the floats of a 4x4 matrix built in steps: shift by -0.5,-0.5, add a 180-degree turn
 * about the y axis when the input is not mirrored, rotate, then shift back by 0.5,0.5. Both turns
 * therefore pivot on the centre point 0.5,0.5.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.Matrix;

public final class DisplayRotationMatrix extends Lambda implements Function02 {
    public final ArCoreInput state;

    public DisplayRotationMatrix(ArCoreInput arCoreInput) {
        super(0);
        this.state = arCoreInput;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function02
    public final Object invoke() {
        // This is the complement of the display rotation, kept within 0..359, so 90 gives 270 and
        // 0 gives 360 % 360 = 0.
        int i = (360 - this.state.displayRotation) % 360;
        Matrix4 matrix = new Matrix4(null, 3).translate(-0.5f, -0.5f);
        if (!this.state.mirrored) {
            float[] fArrObtain = MatrixFloatArrays.obtain();
            try {
                // Mirror around the vertical axis
                Matrix.setRotateM(fArrObtain, 0, 180.0f, 0.0f, 1.0f, 0.0f);
                matrix.multiplyInto(fArrObtain);
            } finally {
                MatrixFloatArrays.recycle(fArrObtain);
            }
        }
        return Matrix4.rotate(matrix, i).translate(0.5f, 0.5f).floats;
    }
}
