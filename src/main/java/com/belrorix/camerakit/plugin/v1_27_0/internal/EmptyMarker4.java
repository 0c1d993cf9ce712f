/*
 * Final StateListener implementation that declares no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyMarker4 implements StateListener {
}
