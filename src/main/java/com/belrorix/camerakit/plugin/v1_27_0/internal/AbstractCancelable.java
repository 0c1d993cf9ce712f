/*
 * Abstract class that adds nothing to CancelableBase and only gives its subclasses one shared
 * supertype.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractCancelable extends CancelableBase {
}
