/*
 * Callback with a single no-argument onComplete method.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface CompletionListener {
    void onComplete();
}
