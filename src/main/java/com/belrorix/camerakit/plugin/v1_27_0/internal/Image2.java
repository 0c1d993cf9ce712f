/*
 * Value object holding a nullable id, a uri, a thumbnail uri, a width, a height, a rotation and a
 * faces list. It compares, hashes and prints field by field. It exposes id and thumbnailUri
 * through overrides of VideoBase and passes 0 to the base constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class Image2 extends VideoBase {
    public final NonBlankText id;
    public final AbstractIntBaseAlt uri;
    public final AbstractIntBaseAlt thumbnailUri;
    public final int width;
    public final int height;
    public final ImageRotation rotation;
    public final List faces;

    public Image2(NonBlankText id, AbstractIntBaseAlt uri, AbstractIntBaseAlt thumbnailUri, int width, int height, ImageRotation rotation, List faces) {
        super(0);

        // Only id skips the null check; equals and hashCode both accept a null id.
        Preconditions5.checkNotNullParameter(uri, "uri");
        Preconditions5.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Preconditions5.checkNotNullParameter(rotation, "rotation");

        Preconditions5.checkNotNullParameter(faces, "faces");
        this.id = id;
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.faces = faces;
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
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Image2)) {
            return false;
        } else {
            Image2 other = (Image2)o;
            // Compares all seven fields: rotation by reference, width and height as ints, and the
            // rest through Preconditions5.areEqual.
            if (!Preconditions5.areEqual(this.id, other.id)) {
                return false;
            } else if (!Preconditions5.areEqual(this.uri, other.uri)) {
                return false;
            } else if (!Preconditions5.areEqual(this.thumbnailUri, other.thumbnailUri)) {
                return false;
            } else if (this.width != other.width) {
                return false;
            } else if (this.height != other.height) {
                return false;
            } else if (this.rotation != other.rotation) {
                return false;
            } else {
                return Preconditions5.areEqual(this.faces, other.faces);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null id contributes 0, otherwise only id.text is hashed; each step multiplies the
        // running value by 31 before the next field is added.
        int result = (this.id == null ? 0 : this.id.text.hashCode()) * 31;
        result = (this.uri.hashCode() + result) * 31;
        result = (this.thumbnailUri.hashCode() + result) * 31;
        result = HashUtils.combine(this.width, result, 31);
        result = HashUtils.combine(this.height, result, 31);
        result = (this.rotation.hashCode() + result) * 31;
        return this.faces.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints the label Image rather than the class name Image2.
        return "Image(id=" + this.id + ", uri=" + this.uri + ", thumbnailUri=" + this.thumbnailUri + ", width=" + this.width + ", height=" + this.height + ", rotation=" + this.rotation + ", faces=" + this.faces + ")";
    }
}
