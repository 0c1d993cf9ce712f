package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Direction for walking lines. Only these two values exist.
 */
public enum ScanOrder {

    /**
     * Scan lines from top to bottom.
     */
    TOP_DOWN,
    /**
     * Scan lines from bottom to top.
     */
    BOTTOM_UP;

    ScanOrder() { }
}
