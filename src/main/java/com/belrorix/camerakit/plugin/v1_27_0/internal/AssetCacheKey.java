/*
 * Value object that keys a cached asset by its non-null id, an optional encryption algorithm and
 * an edge-cache flag. equals compares all three fields, and hashCode combines the same three.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AssetCacheKey extends AbstractBaseRequest2 {
    public final NonBlankText assetId;
    public final ParcelableCipher encryptionAlgorithm;
    public final boolean isEdgeCached;

    public AssetCacheKey(NonBlankText assetId, CbcEncryptionAlgorithm encryptionAlgorithm, boolean isEdgeCached) {
        super(0);
        Preconditions5.checkNotNullParameter(assetId, "assetId");
        this.assetId = assetId;
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.isEdgeCached = isEdgeCached;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetCacheKey)) {
            return false;
        }
        AssetCacheKey assetCacheKey = (AssetCacheKey) obj;
        if (!Preconditions5.areEqual(this.assetId, assetCacheKey.assetId)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.encryptionAlgorithm, assetCacheKey.encryptionAlgorithm)) {
            return false;
        }
        return this.isEdgeCached == assetCacheKey.isEdgeCached;
    }

    @Override
    public final int hashCode() {
        // Example: with assetId text hash h, a null algorithm and isEdgeCached true, the result is
        // (h*31 + 0)*31 + 1. A null algorithm contributes 0, and the flag adds 1 when true and 0
        // when false.
        int hashCode = ((this.assetId.text.hashCode() * 31) + (this.encryptionAlgorithm == null ? 0 : this.encryptionAlgorithm.hashCode())) * 31;
        boolean edgeCached = this.isEdgeCached;
        int i = 1;
        if (!edgeCached) {
            i = edgeCached ? 1 : 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output reads like "Default(assetId=…, encryptionAlgorithm=…, isEdgeCached=…)".
        // appendAndClose adds the flag and the closing parenthesis.
        sb.append("Default(assetId=");
        sb.append(this.assetId);
        sb.append(", encryptionAlgorithm=");
        sb.append(this.encryptionAlgorithm);
        sb.append(", isEdgeCached=");
        return MessageFormatter.appendAndClose(sb, this.isEdgeCached, ')');
    }
}
