package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Counts the sessions of each day; see SessionTracker2.
 */
public interface ProcessorContract {
    /**
     * Completes once the current session is counted and reported.
     */
    PublisherSource trackSession();
}
