/*
 * Mutable holder of a width, a height and a scale, with no behavior.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScaledSize {
    public int width;
    public int height;
    public float scale;
}
