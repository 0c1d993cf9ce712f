package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Empty abstract class with no members.
 */
public abstract class MessageSwitchMap {
}
