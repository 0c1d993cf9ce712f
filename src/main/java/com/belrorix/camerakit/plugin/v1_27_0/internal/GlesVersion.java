/*
 * Lists the two OpenGL ES versions the code tells apart: 2.0 and 3.0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum GlesVersion {
    GLES20,
    GLES30
}
