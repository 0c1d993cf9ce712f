// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.listener;

/** Receives the core's profiling sections. */
public interface ProfilerEventListener {
    void onBeginSection(String name);

    void onEndSection();
}
