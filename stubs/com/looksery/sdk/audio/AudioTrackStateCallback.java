// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.audio;

/** Told when an opened track changes state. */
public interface AudioTrackStateCallback {
    void onStateChanged(int handle, int state);
}
