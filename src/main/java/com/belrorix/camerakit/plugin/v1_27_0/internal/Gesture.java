/*
 * The four touch gesture kinds: tap, double tap, scale and pan.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum Gesture {
   TAP,
   DOUBLE_TAP,
   SCALE,
   PAN;
}
