/*
 * Immutable value describing one manifest asset: its id, a map of resources keyed by format, its
 * type, load timing, scale and optional original filename. Every constructor funnels into the
 * six-argument one, which rejects a null id, resources, type or timing. The other constructors
 * either build the map from a single url or swap in defaults chosen by bits of a flag word. equals
 * and hashCode cover all six fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

public final class AssetsManifestItem {
    public final NonBlankText assetId;
    public final Map resources;
    public final AssetType type;
    public final AssetLoading requestTiming;
    public final int scale;
    public final String originalFilename;

    @Override
    public final String toString() {
        return MessageFormatter.appendAndClose(new StringBuilder("AssetsManifestItem(id=").append(assetId).append(", resources=").append(resources)
                .append(", type=").append(type).append(", requestTiming=").append(requestTiming).append(", scale=").append(scale)
                .append(", originalFilename="), originalFilename, ')');
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The id contributes through its
        // text, and a null filename contributes 0.
        int result = this.assetId.text.hashCode() * 31;
        result = (resources.hashCode() + result) * 31;
        result = (type.hashCode() + result) * 31;
        result = (requestTiming.hashCode() + result) * 31;
        result = HashHelper.combine(scale, result, 31);
        return result + (originalFilename == null ? 0 : originalFilename.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AssetsManifestItem)) return false;
        AssetsManifestItem item = (AssetsManifestItem) other;
        if (!Preconditions5.areEqual(assetId, item.assetId)) return false;
        if (!Preconditions5.areEqual(resources, item.resources)) return false;
        // Type and timing are compared by identity, not with equals.
        if (type != item.type) return false;
        if (requestTiming != item.requestTiming) return false;
        if (scale != item.scale) return false;
        return Preconditions5.areEqual(originalFilename, item.originalFilename);
    }

    /**
     * Creates an item whose only resource is the given url in the given format.
     */
    public AssetsManifestItem(
            NonBlankText id,
            AbstractIntBaseAlt jsonUrl,
            Validation jsonHash,
            String jsonContent,
            AssetType type,
            AssetLoading requestTiming,
            int scale,
            String originalFilename,
            ZstdCompressionType resourceFormat,
            ParcelableCipher cipher) {
        // Wraps the url, hash, content and cipher into one ResourceEntry, stored as the only map
        // entry under resourceFormat.
        this(id, MapHelpers.mapOf(
                Pairs.of(resourceFormat, new ResourceEntry(jsonUrl, jsonHash, jsonContent, cipher))
        ), type, requestTiming, scale, originalFilename);
        // This check runs only after this() has already built the map with the given format,
        // because the this() call must be the first statement.
        Preconditions5.requireParam(resourceFormat, "resourceFormat");
    }

    public AssetsManifestItem(NonBlankText id, AbstractIntBaseAlt url, String content, AssetType type,
                              AssetLoading requestTiming, ZstdCompressionType format, int defaults) {
        // Each set bit in defaults replaces one argument: 8 drops content, 0x10 forces ASSET, 0x20
        // forces ON_DEMAND, 0x40 makes scale 1 instead of 0, and 0x100 uses
        // ZstdCompressionType.INSTANCE. Hash, filename and cipher are always null. For example,
        // defaults 0x30 keeps content and format, forces ASSET and ON_DEMAND, and leaves scale 0.
        this(id, url, null, (defaults & 8) != 0 ? null : content, (defaults & 0x10) != 0 ? AssetType.ASSET : type,
                (defaults & 0x20) != 0 ? AssetLoading.ON_DEMAND : requestTiming, (defaults & 0x40) != 0 ? 1 : 0, null,
                (defaults & 0x100) != 0 ? ZstdCompressionType.INSTANCE : format, null);
    }

    public AssetsManifestItem(NonBlankText id, Map resources, AssetType type, AssetLoading requestTiming, int defaults) {
        // Same scheme with different bits: 2 empties the resource map, 4 forces ASSET, 8 forces
        // ON_DEMAND, and 0x10 gives scale 1 instead of 0. The filename is always null, and with
        // defaults 0 the given map, type and timing are kept with scale 0.
        this(id, (defaults & 2) != 0 ? EmptyMap.INSTANCE : resources, (defaults & 4) != 0 ? AssetType.ASSET : type,
                (defaults & 8) != 0 ? AssetLoading.ON_DEMAND : requestTiming, (defaults & 0x10) != 0 ? 1 : 0, null);
    }

    public AssetsManifestItem(NonBlankText id, Map resources, AssetType type, AssetLoading requestTiming, int scale,
                              String originalFilename) {
        // Canonical constructor. The resource map is stored as the reference passed in, so later
        // changes to the caller's map show through in equals and hashCode.
        Preconditions5.requireParam(id, "");
        Preconditions5.requireParam(resources, "resources");
        Preconditions5.requireParam(type, "type");
        Preconditions5.requireParam(requestTiming, "requestTiming");
        this.assetId = id;
        this.resources = resources;
        this.type = type;
        this.requestTiming = requestTiming;
        this.scale = scale;
        this.originalFilename = originalFilename;
    }
}
