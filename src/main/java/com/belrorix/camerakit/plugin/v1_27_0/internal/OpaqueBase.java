/*
 * Empty abstract class with no declared members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class OpaqueBase {
}
