/*
 * Abstract subclass of BaseHolder that declares no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBaseHolder2 extends BaseHolder {
}
