/*
 * Holds a helper that always throws, reporting a message info type the schema cannot handle.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Failures of the schema setup.
 */
public final class ProtoChecks {
    private ProtoChecks() {
    }

    public static void failUnsupported(Object messageInfo) {
        throw new UnsupportedOperationException("Unsupported message info type: " + messageInfo);
    }
}
