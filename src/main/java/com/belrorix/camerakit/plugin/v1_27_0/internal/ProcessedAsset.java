/*
 * Value type that identifies a processed asset by a required asset id and a lens id that may be
 * null. equals compares both fields with a null-aware check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProcessedAsset extends AbstractPlaceholder2 {
    public final NonBlankText assetId;
    public final AbstractHandlerBase lensId;

    public ProcessedAsset(NonBlankText assetId, AbstractHandlerBase lensId) {
        super(0);
        // Only assetId is checked for null. A null lensId is allowed and is handled in equals,
        // hashCode and toString.
        Preconditions5.checkParameterIsNotNull(assetId, "assetId");
        this.assetId = assetId;
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProcessedAsset) {
                ProcessedAsset processedAsset = (ProcessedAsset) o;
                if (Preconditions5.areEqual(this.assetId, processedAsset.assetId) && Preconditions5.areEqual(this.lensId, processedAsset.lensId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines 31 times the hash of the asset text with the lens hash, which is 0 for
        // a null lens. For example, with a null lens and a text hash of 2 the result is 62.
        return (this.lensId == null ? 0 : this.lensId.hashCode()) + (this.assetId.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Processed(assetId=" + this.assetId + ", lensId=" + this.lensId + ")";
    }
}
