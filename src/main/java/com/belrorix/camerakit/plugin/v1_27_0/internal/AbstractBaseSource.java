/*
 * Declares an empty abstract subclass of BaseMessage10 that adds no fields or methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBaseSource extends BaseMessage10 {
}
