/*
 * Declares an empty abstract base class with no members, usable only through its subclasses.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseHolder {
}
