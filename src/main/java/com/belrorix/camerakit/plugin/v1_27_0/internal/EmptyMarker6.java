package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Has no members, so instances differ only by their type.
 */
public final class EmptyMarker6 implements EventMarker3 {
}
