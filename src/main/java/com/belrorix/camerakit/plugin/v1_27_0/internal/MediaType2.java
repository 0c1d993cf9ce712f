/*
 * Three media kinds; UNDEFINED comes first and so has ordinal 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum MediaType2 {
    UNDEFINED,
    AUDIO,
    VIDEO
}
