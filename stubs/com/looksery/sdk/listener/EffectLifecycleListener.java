// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.listener;

/**
 * Told by the core when an applied effect has loaded, when it is turned on and when its first frame
 * is processed, with the time each took.
 */
public interface EffectLifecycleListener {
    void onEffectLoaded(String effectId, long delayNanos);

    void onEffectTurnedOn(String effectId, long delayNanos);

    void onEffectFirstFrameProcessed(String effectId, long delayNanos);
}
