/*
 * Reads the watermarkEnabled value from a SessionConfiguration; a non-SessionConfiguration value
 * fails at the cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WatermarkEnabledMapper implements ValueMapper2 {

    public static final WatermarkEnabledMapper INSTANCE = new WatermarkEnabledMapper();

    @Override
    public final Object apply(Object value) {
        SessionConfiguration configuration = (SessionConfiguration) value;
        // A null configuration is rejected here, before the field is read.
        Intrinsics2.checkNotNullParameter(configuration, "");
        return configuration.watermarkEnabled;
    }
}
