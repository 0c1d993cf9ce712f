/*
 * Empty abstract class that gives subclasses no fields or methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseHandle4 {
}
