package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A single that is made from a backpressured source and gives a backpressured form of itself
 * directly, so converting it back needs no extra wrapping.
 */
public interface FusesToStream {
    BaseStream fuseToStream();
}
