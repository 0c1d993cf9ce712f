/*
 * Callback contract whose single method receives a SingleObserver2 result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ResultListener2 {

    void onResult(SingleObserver2 result);
}
