/*
 * Marker3 extension that also reports a sample count through getSampleCount.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface SizedSource extends Marker3 {
    int getSampleCount();
}
