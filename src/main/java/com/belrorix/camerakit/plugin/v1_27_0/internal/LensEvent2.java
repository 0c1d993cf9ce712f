/*
 * This is a value object for an Applied event, and both equality and hashing use id and tag
 * together. The same lens applied under two different tags gives two unequal events.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens with this id was applied; the tag tells who applied it.
 */
public final class LensEvent2 extends AbstractFunction {
    public final NonBlankText id;
    public final String tag;

    public LensEvent2(NonBlankText id, String tag) {
        super(0);
        // The null check reports a failure under the name "lensId", not "id".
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
        if (!(obj instanceof LensEvent2)) {
            return false;
        }
        LensEvent2 other = (LensEvent2) obj;
        return this.id.equals(other.id) && this.tag.equals(other.tag);
    }

    @Override
    public final int hashCode() {
        // This follows the usual 31-multiplier combination of the two fields that equals compares.
        return this.id.hashCode() * 31 + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return "Applied(lensId=" + this.id + ", tag=" + this.tag + ')';
    }
}
