// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.listener;

/** Receives the hints a lens asks to show or hide. */
public interface HintsListener {
    void showHint(String lensId, String hintId, long durationMs);

    void hideHint(String lensId, String hintId);
}
