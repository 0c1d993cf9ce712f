/*
 * Enumerates three build variants and exposes one shared companion object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum BuildVariant {
    PUBLIC, PRIVATE, DEV;

    public static final BuildVariantCompanion Companion = new BuildVariantCompanion();
}
