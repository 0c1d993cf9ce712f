/*
 * Empty implementation of EventMarker3 that adds no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NullEventMarker implements EventMarker3 {
}
