package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Supplies the abuse monitoring evidence sent with remote calls, or null when there is none.
 */
public interface AbuseMonitoringEvidenceDataProvider {
    String getEvidenceData();
}
