/*
 * Value type for a failed asset validation, identified by an asset id and a timestamp. Equality,
 * hashing and the string form are all built from these two fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensAssetValidationFailure extends AbstractDefault {
    public final String assetId;

    public final long timestamp;

    public LensAssetValidationFailure(long value, String assetId) {
        // The same long goes to the superclass constructor and to the timestamp field, so
        // getTimestamp returns exactly the value passed in.
        super(value);

        // A null assetId is rejected here, after the superclass constructor has already run.
        Intrinsics3.checkParameterNotNull(assetId, "assetId");

        this.assetId = assetId;
        this.timestamp = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LensAssetValidationFailure)) {
            return false;
        } else {
            LensAssetValidationFailure failure = (LensAssetValidationFailure)object;

            if (!Intrinsics3.areEqual(this.assetId, failure.assetId)) {
                return false;
            }

            return this.timestamp == failure.timestamp;
        }
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int hashCode() {
        int hash = this.assetId.hashCode();

        // Computes assetId.hashCode() * 31 + Long.hashCode(timestamp). For example, timestamp 5
        // contributes 5, and equal objects hash alike because equals compares the same two fields.
        return Long.hashCode(this.timestamp) + hash * 31;
    }

    @Override
    public final String toString() {
        // Builds output such as LensAssetValidationFailure(assetId=a1, timestamp=5).
        StringBuilder sb = new StringBuilder("LensAssetValidationFailure(assetId=");

        sb.append(this.assetId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(')');

        return sb.toString();
    }
}
