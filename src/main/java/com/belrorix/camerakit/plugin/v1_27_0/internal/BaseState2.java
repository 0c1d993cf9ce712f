/*
 * Declares an abstract class that has no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseState2 {
}
