package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Marks a plugin; it declares no members.
 */
public interface PluginMarker {
}
