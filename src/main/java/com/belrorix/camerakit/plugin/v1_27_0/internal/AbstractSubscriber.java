/*
 * Adds nothing to CollectionUtils3; it exists only as a distinct type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractSubscriber extends CollectionUtils3 {
}
