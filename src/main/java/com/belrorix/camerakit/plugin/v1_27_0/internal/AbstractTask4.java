package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds nothing to zh5; it exists only as a distinct type.
 */
public abstract class AbstractTask4 extends zh5 {
}
