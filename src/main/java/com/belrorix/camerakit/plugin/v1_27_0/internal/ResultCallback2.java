/*
 * Callback interface that delivers one ReplaySlot through onResult.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ResultCallback2 {
    void onResult(ReplaySlot slot);
}
