package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Marks the key material handed to a cipher's init.
 */
public interface SegmentHeader {
}
