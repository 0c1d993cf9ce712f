/*
 * Writes an empty log message, then runs the given task and returns its result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BlockingCallHelper {

    public static Object call(CallableTask task) {
        Logger3.logger.log("");
        return task.call();
    }
}
