/*
 * Declares a final class that has no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensConstants {
}
