/*
 * Another name for ScheduledExecutorService that adds no methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledExecutorService;

public interface ScheduledExecutor extends ScheduledExecutorService {
}
