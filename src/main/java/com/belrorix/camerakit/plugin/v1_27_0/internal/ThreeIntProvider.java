/*
 * Interface exposing three int components named red, green and blue; it sets no range for their
 * values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ThreeIntProvider {
    public int getRed();
    public int getGreen();
    public int getBlue();
}
