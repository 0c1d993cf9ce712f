/*
 * Holds a constant DEFAULT_VALUE of zero; loading the class also looks up a logger named after it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.logging.Logger;

public abstract class LoggingConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger.getLogger(LoggingConstants.class.getName());
    }

}
