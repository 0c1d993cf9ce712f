package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The empty value handed out in place of a component or store that is turned off.
 */
public final class DefaultEntry {
}
