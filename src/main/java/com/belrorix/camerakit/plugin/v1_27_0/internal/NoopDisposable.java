/*
 * Empty final class whose only content is implementing EventMarker3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoopDisposable implements EventMarker3 {
}
