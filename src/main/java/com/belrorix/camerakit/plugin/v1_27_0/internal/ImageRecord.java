/*
 * An immutable value for one picked image, with equality and hashing over all seven fields, so two
 * records match only when every field matches. The thumbnail is served as the primary uri and the
 * full uri as the fallback.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * A picked image: its uri and thumbnail uri, creation date (-1 when unknown), size in pixels,
 * rotation and the faces found on it.
 */
public final class ImageRecord extends UriSource {
    public final AbstractIntBaseAlt uri;
    public final AbstractIntBaseAlt thumbnailUri;
    public final long creationDate;
    public final int width;
    public final int height;
    public final Rotation rotation;
    public final List faces;

    public ImageRecord(AbstractIntBaseAlt uri, AbstractIntBaseAlt thumbnailUri, long creationDate, int width, int height, Rotation rotation, List faces) {
        super(0);
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.creationDate = creationDate;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.faces = faces;
    }

    /**
     * As in VideoRecord, getUri gives the thumbnail and getFallbackUri the full uri.
     */
    @Override
    public final AbstractIntBaseAlt getUri() {
        return this.thumbnailUri;
    }

    @Override
    public final AbstractIntBaseAlt getFallbackUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRecord)) {
            return false;
        }
        ImageRecord o = (ImageRecord) obj;
        // uri, thumbnailUri and faces go through areEqual, and the primitive fields and rotation
        // through ==, so rotation matches only when both records hold the same reference.
        return Preconditions5.areEqual(uri, o.uri) && Preconditions5.areEqual(thumbnailUri, o.thumbnailUri) && creationDate == o.creationDate
                && width == o.width && height == o.height && rotation == o.rotation && Preconditions5.areEqual(faces, o.faces);
    }

    @Override
    public final int hashCode() {
        // This uses the same fields as equals, so equal records hash alike. The uri pair enters as
        // (thumbnailUri hash + uri hash * 31) * 31 and goes with creationDate and 31 into
        // combineHash.
        int result = HashUtils3.combineHash(creationDate, (thumbnailUri.hashCode() + uri.hashCode() * 31) * 31, 31);
        // Width and height are each added and then multiplied by 31 in turn, so swapping width and
        // height changes the hash.
        result = ((result + width) * 31 + height) * 31;
        return (result + rotation.hashCode()) * 31 + faces.hashCode();
    }

    @Override
    public final String toString() {
        return "Image(uri=" + uri + ", thumbnailUri=" + thumbnailUri + ", creationDate=" + creationDate + ", width=" + width
                + ", height=" + height + ", rotation=" + rotation + ", faces=" + faces + ")";
    }
}
