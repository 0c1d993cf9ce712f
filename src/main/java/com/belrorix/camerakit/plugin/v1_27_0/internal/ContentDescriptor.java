/*
 * Value object for content: its uri, SHA-256 text, origin id and optional encryption algorithm,
 * with equals, hashCode and toString all built from those four fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ContentDescriptor {

    public final ContentUri uri;
    public final String sha256;
    public final NonBlankText originId;
    public final ParcelableCipher encryptionAlgorithm;

    public ContentDescriptor(
            ContentUri uri,
            String sha256,
            NonBlankText originId,
            ParcelableCipher encryptionAlgorithm
    ) {
        this.uri = uri;
        this.sha256 = sha256;
        this.originId = originId;
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    @Override
    public final boolean equals(Object o) {
        // Only another ContentDescriptor can match; the four fields are compared in declaration
        // order and the first mismatch returns false.
        if (this == o) return true;

        if (!(o instanceof ContentDescriptor)) return false;

        ContentDescriptor other = (ContentDescriptor) o;

        if (!Intrinsics2.areEqual(uri, other.uri)) return false;
        if (!Intrinsics2.areEqual(sha256, other.sha256)) return false;
        if (!Intrinsics2.areEqual(originId, other.originId)) return false;
        if (!Intrinsics2.areEqual(encryptionAlgorithm, other.encryptionAlgorithm)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields with multiplier 31 in equals order; sha256 and encryptionAlgorithm
        // add 0 when null, but uri and originId are dereferenced, so a null there throws
        // NullPointerException.
        int hash = uri.value.hashCode() * 31;
        hash = (hash + (sha256 == null ? 0 : sha256.hashCode())) * 31;
        hash = HashUtil.hashCombine(originId.text, hash, 31);
        return hash + (encryptionAlgorithm != null ? encryptionAlgorithm.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Content(uri=" + uri + ", sha256=" + sha256 + ", originId=" + originId + ", encryptionAlgorithm=" + encryptionAlgorithm + ")";
    }
}
