package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Carries no behaviour beyond the marker type.
 */
public final class EmptyPlugin implements PluginMarker {
}
