/*
 * Holds a video's id, uri, thumbnail uri and duration in milliseconds as a value that cannot
 * change, with equality, hashing and text covering all four fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Video extends VideoBase {
    public final NonBlankText id;
    public final AbstractIntBaseAlt uri;
    public final AbstractIntBaseAlt thumbnailUri;
    public final long durationMs;

    public Video(NonBlankText lensKey, AbstractIntBaseAlt uri, AbstractIntBaseAlt uri2, long j) {
        super(0);
        // Only uri and thumbnailUri are null-checked; the id is stored as given.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(uri2, "thumbnailUri");
        this.id = lensKey;
        this.uri = uri;
        this.thumbnailUri = uri2;
        this.durationMs = j;
    }

    @Override
    public final NonBlankText getId() {
        return this.id;
    }

    @Override
    public final AbstractIntBaseAlt getThumbnailUri() {
        return this.thumbnailUri;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once; otherwise the other object must be a Video whose
        // four fields all match, with the duration compared numerically.
        if (this != obj) {
            return (obj instanceof Video) && Intrinsics.areEqual(this.id, ((Video) obj).id) && Intrinsics.areEqual(this.uri, ((Video) obj).uri) && Intrinsics.areEqual(this.thumbnailUri, ((Video) obj).thumbnailUri) && this.durationMs == ((Video) obj).durationMs;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31; the id is hashed through its text, while equals
        // compares whole id objects.
        return (((((this.id.text.hashCode() * 31) + this.uri.hashCode()) * 31) + this.thumbnailUri.hashCode()) * 31) + Long.hashCode(this.durationMs);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Video(id=");
        sb.append(this.id);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", thumbnailUri=");
        sb.append(this.thumbnailUri);
        sb.append(", durationMs=");
        return MessageFormatter.appendAndClose(sb, this.durationMs, ')');
    }
}
