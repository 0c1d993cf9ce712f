/*
 * A value holder whose equals and hashCode cover all five fields, so two instances are
 * interchangeable exactly when every field matches.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What was fetched for a remote asset request: the request's identity and the uri of the local
 * content, NoKey when nothing could be fetched.
 */
public final class DescriptorIdentity {
    public final AbstractBaseTask3 assetSource;
    public final NonBlankText assetId;
    public final AbstractHandlerBase avatarId;
    public final AbstractHandlerBase lensId;
    public final AbstractIntBaseAlt uri;

    public DescriptorIdentity(AbstractBaseTask3 assetSource, NonBlankText assetId, AbstractHandlerBase avatarId, AbstractHandlerBase lensId, AbstractIntBaseAlt uri) {
        this.assetSource = assetSource;
        this.assetId = assetId;
        this.avatarId = avatarId;
        this.lensId = lensId;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DescriptorIdentity)) {
            return false;
        }
        DescriptorIdentity that = (DescriptorIdentity) other;
        // Preconditions5.areEqual compares each pair of fields, and the first mismatch ends the
        // comparison.
        return Preconditions5.areEqual(assetSource, that.assetSource) && Preconditions5.areEqual(assetId, that.assetId)
                && Preconditions5.areEqual(avatarId, that.avatarId) && Preconditions5.areEqual(lensId, that.lensId)
                && Preconditions5.areEqual(uri, that.uri);
    }

    @Override
    public final int hashCode() {
        // Every field must be non-null here, because each field's hashCode is called directly.
        int result = assetSource.hashCode();
        result = result * 31 + assetId.hashCode();
        result = result * 31 + avatarId.hashCode();
        result = result * 31 + lensId.hashCode();
        // This is the usual 31-based fold. For example, field hashes 1, 2, 3, 4 and 5 give
        // 1*31+2=33, then 33*31+3=1026, then 1026*31+4=31810, and finally 31810*31+5=986115.
        return result * 31 + uri.hashCode();
    }

    @Override
    public final String toString() {
        // The text is labelled RemoteAssetDescriptor, not with the class name, so search logs for
        // that word.
        return "RemoteAssetDescriptor(assetSource=" + assetSource + ", assetId=" + assetId + ", avatarId=" + avatarId + ", lensId=" + lensId + ", uri=" + uri + ')';
    }
}
