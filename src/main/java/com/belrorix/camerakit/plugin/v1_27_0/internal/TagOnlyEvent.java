/*
 * Holds a non-null tag string as its only value; two events are equal exactly when their tags are
 * equal, and the hash code and text form come from the tag alone.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An event that carries only a tag.
 */
public final class TagOnlyEvent extends AbstractFunction {
    public final String tag;

    public TagOnlyEvent(String tag) {
        Preconditions5.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof TagOnlyEvent && this.tag.equals(((TagOnlyEvent) other).tag));
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return "TagOnlyEvent(tag=" + this.tag + ')';
    }
}
