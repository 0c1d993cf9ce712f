/*
 * Mutable holder for a frame index, a mirror flag and a 16-element float matrix.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TransformState {
    public int frameIndex;
    public boolean mirrored;
    public float[] matrix = new float[16];
}
