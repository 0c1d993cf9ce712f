package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.UUID;

/**
 * Well-known DRM scheme UUIDs.
 */
public final class UuidConstants {
    // The W3C common PSSH box system id, which applies to every DRM scheme.
    public static final UUID COMMON_UUID = new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL);

    private UuidConstants() {
    }
}
