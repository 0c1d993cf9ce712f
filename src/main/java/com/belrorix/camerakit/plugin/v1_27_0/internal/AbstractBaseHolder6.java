/*
 * Adds nothing to BaseHolder; it declares only an abstract subtype of it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBaseHolder6 extends BaseHolder {
}
