package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the holders of a component's dependencies; it declares none of its own.
 */
public abstract class HolderBase {
}
