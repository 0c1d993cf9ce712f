/*
 * Two media kinds, AUDIO and VIDEO, with ordinals 0 and 1.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum MediaType3 {
    AUDIO,
    VIDEO;
}
