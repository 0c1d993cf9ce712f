package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Companion object of SignatureType.
 */
public final class SignatureTypeCompanion {
}
