/*
 * Immutable value pairing a lens id with an icon URI, both checked non-null at construction.
 * Equality compares both fields. hashCode combines them as 31 times the hash of the id's text plus
 * the URI's hash, so equal icons hash alike.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensIcon extends ZeroArgBase {
    public final NonBlankText lensId;
    public final IconUri uri;

    public LensIcon(NonBlankText lensKey, IconUri iconUri) {
        super(0);
        Preconditions5.checkNotNull(lensKey, "lensId");
        Preconditions5.checkNotNull(iconUri, "uri");
        this.lensId = lensKey;
        this.uri = iconUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensIcon)) {
            return false;
        }
        LensIcon lensIcon = (LensIcon) obj;
        if (!Preconditions5.equal(this.lensId, lensIcon.lensId)) {
            return false;
        }
        if (!Preconditions5.equal(this.uri, lensIcon.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For an id text hash of 2 and a URI hash of 5, this gives 2 * 31 + 5 = 67.
        return this.uri.hashCode() + ((this.lensId.text.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        return "Icon(lensId=" + this.lensId + ", uri=" + this.uri + ")";
    }
}
