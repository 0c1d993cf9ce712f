/*
 * Value object keyed only by the lens id: two requests are equal, and hash alike, exactly when
 * their ids are equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Asks a lens repository for the lens with the given id.
 */
public final class LensRequest {
    public final NonBlankText id;

    public LensRequest(NonBlankText id) {
        Preconditions5.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        // id is never null after the constructor check, so it is compared without a null guard.
        return this == obj || (obj instanceof LensRequest && this.id.equals(((LensRequest) obj).id));
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "LensRequest(id=" + this.id + ')';
    }
}
