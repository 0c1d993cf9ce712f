/*
 * Builds single-thread scheduled executors whose removal of cancelled tasks follows the
 * rx3.purge-enabled system property, read once into PURGE_ENABLED when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public abstract class PurgeAwareExecutors {

    public static final boolean PURGE_ENABLED = isPurgeEnabled(new SystemPropertyReader());

    public static ScheduledThreadPoolExecutor newPurgeExecutor(ThreadFactory factory) {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, factory);
        executor.setRemoveOnCancelPolicy(PURGE_ENABLED);
        return executor;
    }

    /**
     * An absent property gives true, the exact string "true" gives true, and any other value gives
     * false; a non-fatal error while reading also gives true, and fatal errors are rethrown by
     * throwIfFatal.
     */
    public static boolean isPurgeEnabled(SystemPropertyReader systemPropertyCallback) {
        boolean enabled = true;
        try {
            String property = System.getProperty("rx3.purge-enabled");
            if (property == null) {
                return true;
            }
            if (!"true".equals(property)) {
                enabled = false;
            }
            return enabled;
        } catch (Throwable t) {
            ErrorReporter2.throwIfFatal(t);
            return true;
        }
    }
}
