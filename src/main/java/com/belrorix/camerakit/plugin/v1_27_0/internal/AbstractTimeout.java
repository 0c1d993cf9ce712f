/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractTimeout {
}
