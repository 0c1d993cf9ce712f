/*
 * Implements EventMarker3 without declaring any members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpInterceptor implements EventMarker3 {
}
