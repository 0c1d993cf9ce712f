/*
 * OpenGL texture and matrix helpers. createTexture allocates one texture name and configures it,
 * applyScaleTransform scales and recentres a texture transform so the source aspect ratio fits the
 * target, and isQuarterTurn reports whether a rotation swaps width and height.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.Matrix;

public abstract class TextureUtils {
    public static final int createTexture(Gles20Wrapper errorHandler) {
        // A one-element array that receives the texture name from the allocator.
        int[] textureIDs = new int[1];
        // Calling getClass on a null errorHandler throws NullPointerException before any GL work
        // is done.
        errorHandler.getClass();
        new GlTextureAllocator(textureIDs).invoke();
        int textureID = textureIDs[0];
        // Binds an external OES texture with linear filtering and edge clamping.
        new TextureBinder(36197, textureID).invoke();
        new TexParameterSetter(10241, 9729).invoke();
        new TexParameterSetter(10240, 9729).invoke();
        new TexParameterSetter(10242, 33071).invoke();
        new TexParameterSetter(10243, 33071).invoke();
        return textureID;
    }

    public static final void applyScaleTransform(Matrix4 transform, float sourceWidth, float sourceHeight, boolean rotatedSource, float targetWidth, float targetHeight, boolean rotatedTarget) {
        // A rotated side has its width and height swapped, so its ratio is inverted.
        float sourceAspectRatio = rotatedSource ? sourceHeight / sourceWidth : sourceWidth / sourceHeight;
        float targetAspectRatio = rotatedTarget ? targetHeight / targetWidth : targetWidth / targetHeight;
        // Example: an unrotated 1920x1080 source gives 1.778 and an unrotated 1080x1920 target
        // gives 0.5625, so baseScale is about 0.316.
        float baseScale = targetAspectRatio / sourceAspectRatio;
        ObjectPair scales;
        if (rotatedTarget) {
            Float horizontal = Math.max(baseScale, 1.0f);
            Float vertical = Math.max(1.0f / baseScale, 1.0f);
            scales = new ObjectPair(horizontal, vertical);
        } else {
            // One axis always ends at exactly 1 and the other at 1 or more; in the example,
            // horizontal is about 3.16 and vertical is 1. A rotated target swaps which axis gets
            // which value.
            Float horizontal = Math.max(1.0f / baseScale, 1.0f);
            Float vertical = Math.max(baseScale, 1.0f);
            scales = new ObjectPair(horizontal, vertical);
        }
        float scaleX = ((Number) scales.first).floatValue();
        float scaleY = ((Number) scales.second).floatValue();
        // These offsets keep the scaling centred on 0.5; for example, a scaleX of 3.16 gives a
        // translateX of about -1.08.
        float translateX = (1.0f - scaleX) * 0.5f;
        float translateY = (1.0f - scaleY) * 0.5f;
        // The array comes from a pool, and the finally block returns it even if a matrix call
        // throws.
        float[] matrix = MatrixFloatArrays.obtain();
        try {
            transform.matrixMethods.getClass();
            Matrix.setIdentityM(matrix, 0);
            transform.matrixMethods.getClass();
            Matrix.scaleM(matrix, 0, scaleX, scaleY, 1.0f);
            transform.multiplyInto(matrix);
        } finally {
            MatrixFloatArrays.recycle(matrix);
        }
        // The translation is applied after the scale has been multiplied in.
        transform.translate(translateX, translateY);
    }

    public static final boolean isQuarterTurn(int rotation) {
        // 90 and 270 give true, while 0 and 180 give false; negative multiples such as -90 behave
        // the same, because the remainder is only compared with zero.
        return rotation % 180 != 0;
    }
}
