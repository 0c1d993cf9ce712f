/*
 * Value type holding a required LensKind, checked non-null at construction. Equality ignores
 * assetType, so any two instances are equal, every instance hashes to 1, and toString prints only
 * the class name.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BitmojiDynamicAsset extends AbstractBaseTask3 {
    public final LensKind assetType;

    public BitmojiDynamicAsset(LensKind assetType) {
        super(0);
        Preconditions5.checkNotNull(assetType, "assetType");
        this.assetType = assetType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitmojiDynamicAsset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "BitmojiDynamicAsset";
    }
}
