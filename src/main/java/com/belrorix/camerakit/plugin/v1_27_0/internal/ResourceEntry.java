package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Where one format of a lens's content is found, how to check it, its file name and the cipher
 * that decrypts it; any of them may be unknown.
 */
public final class ResourceEntry {
    public final AbstractIntBaseAlt uri;
    public final Validation validation;
    public final String name;
    public final ParcelableCipher cipher;

    public ResourceEntry(AbstractIntBaseAlt uri, Validation validation, String name, ParcelableCipher cipher) {
        this.uri = uri;
        this.validation = validation;
        this.name = name;
        this.cipher = cipher;
    }

    /**
     * Each set bit of defaults (1 uri, 2 validation, 4 name, 8 cipher) leaves that value null.
     */
    public ResourceEntry(AbstractIntBaseAlt uri, Validation validation, String name, ParcelableCipher cipher, int defaults) {
        this((defaults & 1) != 0 ? null : uri, (defaults & 2) != 0 ? null : validation,
                (defaults & 4) != 0 ? null : name, (defaults & 8) != 0 ? null : cipher);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceEntry)) {
            return false;
        }
        ResourceEntry other = (ResourceEntry) obj;
        return java.util.Objects.equals(uri, other.uri) && java.util.Objects.equals(validation, other.validation)
                && java.util.Objects.equals(name, other.name) && java.util.Objects.equals(cipher, other.cipher);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(uri, validation, name, cipher);
    }

    @Override
    public final String toString() {
        return "ResourceEntry(uri=" + uri + ", validation=" + validation + ", name=" + name + ')';
    }
}
