/*
 * Abstract AssetMarker base holding a UUID, a byte array and a reset flag, plus a static check of
 * the device manufacturer and model.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.UUID;

public abstract class DrmSessionBase implements AssetMarker {
    public static final boolean isAmazonFireTv =
            "Amazon".equals(SampleConstants.MANUFACTURER)
                    && ("AFTM".equals(SampleConstants.MODEL) || "AFTB".equals(SampleConstants.MODEL));
    public UUID uuid;
    public byte[] data;
    public boolean needsReset;
}
