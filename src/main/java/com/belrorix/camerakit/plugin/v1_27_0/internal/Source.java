/*
 * Immutable value naming a lens group: two instances are equal, and hash alike, exactly when their
 * group ids are equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Where a lens was listed: the id of its lens group.
 */
public final class Source {
    public final String groupId;

    public Source(String groupId) {
        // equals and hashCode read groupId without a null check, so they rely on this constructor
        // check.
        Preconditions5.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
    }

    public final String groupId() {
        return this.groupId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Source && this.groupId.equals(((Source) other).groupId));
    }

    @Override
    public final int hashCode() {
        return this.groupId.hashCode();
    }

    @Override
    public final String toString() {
        return "Source(groupId=" + this.groupId + ")";
    }
}
