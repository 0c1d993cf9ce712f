/*
 * Holds one static java.util.logging logger, named after TrackedValue's class.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.logging.Logger;

/**
 * Logger of the tracked limits.
 */
public final class LoggerHolder {
    public static final Logger logger = Logger.getLogger(TrackedValue.class.getName());

    private LoggerHolder() {
    }
}
