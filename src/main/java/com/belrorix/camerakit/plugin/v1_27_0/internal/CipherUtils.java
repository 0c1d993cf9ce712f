package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the array helpers in ArrayUtilsKt2; the helpers are all static and it adds none.
 */
public abstract class CipherUtils {
}
