/*
 * Declares an empty abstract base type with no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseRecord5 {
}
