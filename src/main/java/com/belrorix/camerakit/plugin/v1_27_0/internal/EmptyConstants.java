/*
 * Holds one shared NewThreadSchedulerProvider built from DEFAULT_SCHEDULER when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EmptyConstants {
    public static final NewThreadSchedulerProvider EMPTY = new NewThreadSchedulerProvider(NewThreadSchedulerProvider.DEFAULT_SCHEDULER);
}
