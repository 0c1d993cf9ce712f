package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens core's persistent store channel: the requests lenses make, and the writer that takes
 * the answers (read results) back to lens core.
 */
public interface PreferencesRef {
    Observable2 changes();

    ErrorConsumer2 getWriter();
}
