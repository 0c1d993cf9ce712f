package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the keys that decide their own equality (see SingletonKey).
 */
public abstract class KeyBase {
}
