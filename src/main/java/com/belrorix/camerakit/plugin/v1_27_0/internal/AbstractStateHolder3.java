/*
 * Empty abstract class with no members, usable only as a base type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractStateHolder3 {
}
