/*
 * Enumerates three flush choices: IMMEDIATE, BOUNDARY and END.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum FlushPolicy {
    IMMEDIATE,
    BOUNDARY,
    END;

    FlushPolicy() {
    }
}
