/*
 * Exposes an Observable2 of configuration together with an associated Disposable2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface TrackSource {
    Observable2 getConfig();

    Disposable2 getDisposable();
}
