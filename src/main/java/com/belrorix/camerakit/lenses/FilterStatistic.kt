package com.belrorix.camerakit.lenses

/**
 * Per-lens statistics of the applied filter.
 */
interface FilterStatistic {

    /**
     * Extension point through which extensions watch the filter statistics of applied lenses.
     */
    interface Monitor
}
