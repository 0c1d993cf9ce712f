/*
 * Immutable record of a video with its uri, thumbnail uri, creation date and duration in
 * milliseconds. getUri returns the thumbnail and getFallbackUri returns the video uri. equals
 * compares all four fields, hashCode combines all four, and toString prints them under the label
 * Video.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class VideoRecord extends UriSource {
    public final AbstractIntBaseAlt uri;
    public final AbstractIntBaseAlt thumbnailUri;
    public final long creationDate;
    public final long durationMs;

    public VideoRecord(AbstractIntBaseAlt uri, AbstractIntBaseAlt thumbnailUri, long creationDate, long durationMs) {
        super(0);
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.creationDate = creationDate;
        this.durationMs = durationMs;
    }

    /**
     * The primary uri given to UriSource callers is the thumbnail, not the video itself.
     */
    @Override
    public final AbstractIntBaseAlt getUri() {
        return this.thumbnailUri;
    }

    /**
     * The video uri acts as the fallback.
     */
    @Override
    public final AbstractIntBaseAlt getFallbackUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoRecord)) {
            return false;
        }
        VideoRecord videoRecord = (VideoRecord) obj;
        return Preconditions5.areEqual(this.uri, videoRecord.uri) && Preconditions5.areEqual(this.thumbnailUri, videoRecord.thumbnailUri) && this.creationDate == videoRecord.creationDate && this.durationMs == videoRecord.durationMs;
    }

    @Override
    public final int hashCode() {
        // Both uris are dereferenced here, so hashCode requires them to be non-null; the combined
        // uri hash and creationDate go through combineHash, and the hash of durationMs is added to
        // the result.
        return Long.hashCode(this.durationMs) + HashUtils3.combineHash(this.creationDate, (this.thumbnailUri.hashCode() + (this.uri.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Video(uri=");
        sb.append(this.uri);
        sb.append(", thumbnailUri=");
        sb.append(this.thumbnailUri);
        sb.append(", creationDate=");
        sb.append(this.creationDate);
        sb.append(", durationMs=");
        return StringUtil.appendAndBuild(sb, this.durationMs, ')');
    }
}
