// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk;

import com.looksery.sdk.listener.ProfilerEventListener;

/** Supplies the core's logger and profiler listener. */
public interface InstrumentationDelegatesFactory {
    Logger newLogger();

    ProfilerEventListener newProfilerEventListener();
}
