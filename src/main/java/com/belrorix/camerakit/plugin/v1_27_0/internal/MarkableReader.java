package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Marks a reader that can go back to a marked position; readers report mark support by being one.
 */
public interface MarkableReader {
}
