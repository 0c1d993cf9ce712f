/*
 * Supplies one Observable3 stream through getObservable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface StreamProvider2 {

    Observable3 getObservable();
}
