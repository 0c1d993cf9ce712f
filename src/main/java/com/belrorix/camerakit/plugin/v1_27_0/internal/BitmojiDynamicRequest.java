/*
 * Value object naming a Bitmoji asset, an avatar and a lens category. All three are required and
 * non-null, and together they define equality and hashing, so two requests for the same asset,
 * avatar and category count as one key.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A remote asset request for a Bitmoji asset drawn for one avatar, in the category of the lens
 * that asks for it.
 */
public final class BitmojiDynamicRequest extends ArityFunction {
    public final NonBlankText assetId;
    public final NonBlankText avatarId;
    public final LensCategory category;

    public BitmojiDynamicRequest(NonBlankText assetId, NonBlankText avatarId, LensCategory category) {
        super(0);
        Preconditions5.checkNotNullParameter(assetId, "assetId");
        Preconditions5.checkNotNullParameter(avatarId, "avatarId");
        Preconditions5.checkNotNullParameter(category, "category");
        this.assetId = assetId;
        this.avatarId = avatarId;
        this.category = category;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmojiDynamicRequest)) {
            return false;
        }
        BitmojiDynamicRequest that = (BitmojiDynamicRequest) other;
        // The category is compared by identity, while both ids are compared with equals.
        return assetId.equals(that.assetId) && avatarId.equals(that.avatarId) && category == that.category;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: with hash codes 1, 2 and 3 the result is
        // (1*31+2)*31+3 = 1026.
        return (assetId.hashCode() * 31 + avatarId.hashCode()) * 31 + category.hashCode();
    }

    @Override
    public final String toString() {
        return "BitmojiDynamicRequest(assetId=" + assetId + ", avatarId=" + avatarId + ", category=" + category + ')';
    }
}
