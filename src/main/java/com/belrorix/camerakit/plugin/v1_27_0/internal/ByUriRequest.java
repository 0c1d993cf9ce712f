/*
 * Immutable request value carrying a uri, an optional checksum and a remote-media flag. Equality
 * and hashing go field by field, so equal requests can be compared or used as keys. A second
 * constructor picks defaults through a bit mask and delegates to the main one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ByUriRequest extends AbstractBaseTask3 {
    public final AbstractIntBaseAlt uri;
    public final String checksum;
    public final boolean isRemoteMedia;

    public ByUriRequest(AbstractIntBaseAlt uri, String checksum, boolean isRemoteMedia) {
        super(0);
        this.uri = uri;
        this.checksum = checksum;
        this.isRemoteMedia = isRemoteMedia;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once; otherwise all three fields must match.
        if (this != other) {
            if (!(other instanceof ByUriRequest)) return false;
            ByUriRequest that = (ByUriRequest) other;
            if (!Preconditions5.areEqual(this.uri, that.uri)) return false;
            if (!Preconditions5.areEqual(this.checksum, that.checksum)) return false;
            if (this.isRemoteMedia != that.isRemoteMedia) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null checksum contributes 0 to the hash, and a true isRemoteMedia adds 1 at the last
        // step.
        int result = this.uri.hashCode();
        result = 31 * result + (this.checksum == null ? 0 : this.checksum.hashCode());
        result = 31 * result + (this.isRemoteMedia ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("ByUri(uri=")
                .append(this.uri)
                .append(", checksum=")
                .append(this.checksum)
                .append(", isRemoteMedia=");
        return StringAppender.appendToString(builder, this.isRemoteMedia, ')');
    }

    // Bits 2 and 4 of mask select the defaults for checksum and isRemoteMedia
    public ByUriRequest(AbstractIntBaseAlt uri, String checksum, boolean isRemoteMedia, int mask) {
        // For example, mask 6 yields a null checksum and isRemoteMedia false whatever was passed,
        // while mask 2 nulls the checksum and keeps the given flag.
        this(uri, (mask & 2) != 0 ? null : checksum, (mask & 4) != 0 ? false : isRemoteMedia);
    }
}
