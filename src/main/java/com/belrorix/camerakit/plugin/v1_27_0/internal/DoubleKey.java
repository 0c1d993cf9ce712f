package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Options handed to the lens core with their default values.
 */
public enum DoubleKey {
    LENSES_ARCHIVE_RESOLVE_MODE,
    LENSES_ARCHIVE_FORCE_RELOAD,
    LENSCORE_PROFILING_MODE,
    LENSCORE_PROFILING_METHOD,
    LENSES_EGL_CONTEXT_CHECK_ENABLED
}
