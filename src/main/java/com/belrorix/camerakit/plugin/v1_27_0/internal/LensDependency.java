/*
 * This is a value type whose equality covers both the manifest item and the avatar id. The same
 * asset requested for two different avatars therefore gives two distinct keys in sets and maps.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A remote asset a lens depends on, with the avatar it is requested for.
 */
public final class LensDependency extends ArityFunction {
    public final AssetsManifestItem manifestItem;
    public final AbstractHandlerBase avatarId;

    public LensDependency(AssetsManifestItem manifestItem, AbstractHandlerBase avatarId) {
        super(0);
        // Both fields are required to be non-null here. equals, hashCode and toString call methods
        // on them without null checks of their own.
        Preconditions5.checkNotNullParameter(manifestItem, "manifestItem");
        Preconditions5.checkNotNullParameter(avatarId, "avatarId");
        this.manifestItem = manifestItem;
        this.avatarId = avatarId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensDependency)) {
            return false;
        }
        LensDependency other = (LensDependency) obj;
        return this.manifestItem.equals(other.manifestItem) && this.avatarId.equals(other.avatarId);
    }

    @Override
    public final int hashCode() {
        // The hash is manifestItem.hashCode() * 31 + avatarId.hashCode(), built from the same two
        // fields equals compares, so equal dependencies hash alike.
        return this.manifestItem.hashCode() * 31 + this.avatarId.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoteAsset(manifestItem=" + this.manifestItem + ", avatarId=" + this.avatarId + ')';
    }
}
