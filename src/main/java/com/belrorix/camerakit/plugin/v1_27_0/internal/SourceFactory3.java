/*
 * Single-method factory interface whose createSource returns an Observable2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface SourceFactory3 {
    Observable2 createSource();
}
