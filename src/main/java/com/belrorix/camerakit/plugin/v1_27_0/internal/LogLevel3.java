package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Levels of the messages a channel logs about its own state.
 */
public enum LogLevel3 {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
