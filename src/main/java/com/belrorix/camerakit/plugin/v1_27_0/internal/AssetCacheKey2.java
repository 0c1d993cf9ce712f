/*
 * Composite key made of an asset id, an asset type and an avatar id, each checked non-null when
 * the key is built. Equality compares all three, and the hash mixes them in the same order, so
 * equal keys land in the same hash bucket.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AssetCacheKey2 {

    public final NonBlankText assetId;
    public final AssetType type;
    public final AbstractHandlerBase avatarId;

    public AssetCacheKey2(NonBlankText assetId, AssetType type, AbstractHandlerBase avatarId) {
        Preconditions5.checkNotNull(assetId, "assetId");
        Preconditions5.checkNotNull(type, "type");
        Preconditions5.checkNotNull(avatarId, "avatarId");
        this.assetId = assetId;
        this.type = type;
        this.avatarId = avatarId;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssetCacheKey2)) {
            return false;
        }
        AssetCacheKey2 other = (AssetCacheKey2) o;

        if (!Preconditions5.equal(assetId, other.assetId)) {
            return false;
        }
        if (!Preconditions5.equal(type, other.type)) {
            return false;
        }
        if (!Preconditions5.equal(avatarId, other.avatarId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the id's text hash, then applies 31*h + part for the type and then for the
        // avatar id; e.g. parts 2, 3, 4 give (31*2+3)*31+4 = 2019.
        int result = assetId.text.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + avatarId.hashCode();
        return result;
    }

    public final String toString() {
        // The text form is labelled AssetCacheKey, without the trailing 2.
        return "AssetCacheKey(assetId=" + assetId + ", type=" + type + ", avatarId=" + avatarId + ")";
    }
}
