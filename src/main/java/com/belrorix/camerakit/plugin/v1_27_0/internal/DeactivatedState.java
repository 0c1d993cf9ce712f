/*
 * Value object for a deactivated state identified by a non-null tag. Equality, hash code and text
 * form all depend on the tag alone.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeactivatedState extends AbstractCompatBase {

    public final String tag;

    public DeactivatedState(String tag) {
        super(0);
        // hashCode calls tag.hashCode() directly and relies on this check to keep the tag
        // non-null.
        Preconditions5.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeactivatedState)) {
            return false;
        }
        DeactivatedState deactivatedState = (DeactivatedState) other;
        if (!Preconditions5.areEqual(this.tag, deactivatedState.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        // Builds text such as Deactivated(tag=a) for the tag a.
        return MessageFormatter.appendAndClose(new StringBuilder("Deactivated(tag="), this.tag, ')');
    }
}
