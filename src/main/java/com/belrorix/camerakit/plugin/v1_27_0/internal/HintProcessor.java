package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Takes the hints that the running lens asks to show or hide.
 */
public interface HintProcessor {
    void showHint(String lensId, String hintId, long durationMs);

    void hideHint(String lensId, String hintId);
}
