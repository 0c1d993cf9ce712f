/*
 * Relays each hint callback of the lens core to a HintProcessor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.listener.HintsListener;

/**
 * Hands the lens core's hint callbacks on to the hint processor.
 */
public final class HintsListenerAdapter implements HintsListener {
    public final HintProcessor hintProcessor;

    public HintsListenerAdapter(HintProcessor hintProcessor) {
        this.hintProcessor = hintProcessor;
    }

    @Override
    public void showHint(String lensId, String hintId, long durationMs) {
        // All three arguments are passed on unchanged, with nothing checked or filtered; hideHint
        // does the same.
        hintProcessor.showHint(lensId, hintId, durationMs);
    }

    @Override
    public void hideHint(String lensId, String hintId) {
        hintProcessor.hideHint(lensId, hintId);
    }
}
