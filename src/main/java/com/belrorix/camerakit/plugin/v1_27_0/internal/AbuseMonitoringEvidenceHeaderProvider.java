package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

/**
 * The value of the abuse monitoring evidence header: the provider's current evidence, or null to
 * leave the header out.
 */
public final class AbuseMonitoringEvidenceHeaderProvider implements Function0<String> {
    public final AbuseMonitoringEvidenceDataProvider dataProvider;

    public AbuseMonitoringEvidenceHeaderProvider(AbuseMonitoringEvidenceDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public final String invoke() {
        return dataProvider == null ? null : dataProvider.getEvidenceData();
    }
}
