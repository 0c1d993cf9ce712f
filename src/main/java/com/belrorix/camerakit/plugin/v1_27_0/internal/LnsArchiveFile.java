/*
 * A value key pairing a UriKey with a withAuthority flag. equals compares both fields, and
 * hashCode combines the hash of the key's inner uri with the flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LnsArchiveFile extends ArityFunction {
    public final UriKey uri;
    public final boolean withAuthority;

    public LnsArchiveFile(UriKey uri, boolean withAuthority) {
        super(0);
        this.uri = uri;
        this.withAuthority = withAuthority;
    }

    @Override
    public String toString() {
        return "LnsArchiveFile(uri=" + this.uri + ", withAuthority=" + this.withAuthority + ')';
    }

    @Override
    public int hashCode() {
        // Hashes the wrapped uri field rather than the UriKey itself.
        int hashCode = this.uri.uri.hashCode() * 31;
        boolean withAuthority = this.withAuthority;
        int i = withAuthority ? 1 : 0;
        if (withAuthority) {
            i = 1;
        }
        // For example, with a uri hash h and withAuthority true, the result is h * 31 + 1, and h *
        // 31 when the flag is false.
        return hashCode + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LnsArchiveFile)) {
            return false;
        }
        LnsArchiveFile lnsArchiveFile = (LnsArchiveFile) obj;
        if (!Preconditions5.areEqual(this.uri, lnsArchiveFile.uri)) {
            return false;
        }
        // Two keys are equal only when both the uri and the flag match.
        return this.withAuthority == lnsArchiveFile.withAuthority;
    }
}
