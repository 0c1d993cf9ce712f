/*
 * Abstract type that adds no members to ListenerBase, so subclasses inherit its behavior
 * unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractEventHandler extends ListenerBase {
}
