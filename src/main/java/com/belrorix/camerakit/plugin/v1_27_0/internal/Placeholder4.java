/*
 * Empty abstract class with no members; it carries no state or behaviour.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Placeholder4 {
}
