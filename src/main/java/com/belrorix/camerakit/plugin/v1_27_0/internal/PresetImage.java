/*
 * Holds one preset image entry: an id, a content uri, a thumbnail uri and a position index. equals
 * and hashCode cover all four fields, and toString lists them in that order. The constructor
 * checks uri and thumbnailUri for null but not id.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PresetImage extends VideoBase {
    public final NonBlankText id;
    public final AbstractIntBaseAlt uri;
    public final AbstractIntBaseAlt thumbnailUri;
    public final int index;

    public PresetImage(NonBlankText id, AbstractIntBaseAlt uri, AbstractIntBaseAlt thumbnailUri, int index) {
        super(0);
        Preconditions5.checkParameterNotNull(uri, "uri");
        Preconditions5.checkParameterNotNull(thumbnailUri, "thumbnailUri");
        this.id = id;
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.index = index;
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
        if (this == obj) {
            return true;
        }
        if (obj instanceof PresetImage) {
            PresetImage presetImage = (PresetImage) obj;
            return Preconditions5.areEqual(this.id, presetImage.id) && Preconditions5.areEqual(this.uri, presetImage.uri) && Preconditions5.areEqual(this.thumbnailUri, presetImage.thumbnailUri) && this.index == presetImage.index;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with the multiplier 31, in the order equals compares them. With
        // field hashes a, b, c and index d, the result is ((a * 31 + b) * 31 + c) * 31 + d, the
        // same as a * 31^3 + b * 31^2 + c * 31 + d.
        return Integer.hashCode(this.index) + ((this.thumbnailUri.hashCode() + ((this.uri.hashCode() + (this.id.text.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("PresetImage(id=");
        sb2.append(this.id);
        sb2.append(", uri=");
        sb2.append(this.uri);
        sb2.append(", thumbnailUri=");
        sb2.append(this.thumbnailUri);
        sb2.append(", index=");
        return StringBuilders.appendAndGet(sb2, this.index, ')');
    }
}
