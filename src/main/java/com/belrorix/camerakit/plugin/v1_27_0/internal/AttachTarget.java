package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What an AttachHandler attaches to the value of a slot.
 */
public interface AttachTarget {
}
