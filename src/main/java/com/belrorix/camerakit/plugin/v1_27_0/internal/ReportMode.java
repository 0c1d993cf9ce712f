/*
 * Enum of three modes, with ordinals 0 to 2 in declaration order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum ReportMode {

    DISABLED,

    ENABLED,

    ENABLED_WITHOUT_REPORTS;
}
