package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The owner of a switchable playback clock, told about the clock's changes.
 */
public interface ClockListener {
}
