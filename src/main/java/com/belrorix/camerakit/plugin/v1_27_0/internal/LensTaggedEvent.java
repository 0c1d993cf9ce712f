/*
 * Immutable value naming a selected lens and the tag of its selector; both fields are required and
 * together define equality and hashing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens with this id was selected by a camera action; the tag tells who selected it.
 */
public final class LensTaggedEvent extends AbstractFunction {
    public final NonBlankText id;
    public final String tag;

    public LensTaggedEvent(NonBlankText id, String tag) {
        super(0);
        Preconditions5.checkNotNullParameter(id, "lensId");
        Preconditions5.checkNotNullParameter(tag, "tag");
        this.id = id;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensTaggedEvent)) {
            return false;
        }
        LensTaggedEvent other = (LensTaggedEvent) obj;
        return this.id.equals(other.id) && this.tag.equals(other.tag);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the id hash plus the tag hash; an id hash of 2 and a tag hash of 5
        // give 67.
        return this.id.hashCode() * 31 + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        // The text is labelled Selected, not with the class name.
        return "Selected(lensId=" + this.id + ", tag=" + this.tag + ')';
    }
}
