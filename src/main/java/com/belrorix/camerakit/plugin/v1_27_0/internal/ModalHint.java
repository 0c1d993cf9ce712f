/*
 * A value holding the header and description resource ids of a modal that a lens asks for; two
 * hints with the same ids are equal and hash alike.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A modal that a lens asks to show, by the resource ids of its header and description.
 */
public final class ModalHint extends EmptyBase3 {
    public final String headerId;
    public final String descriptionId;

    public ModalHint(String headerId, String descriptionId) {
        super(0);
        Preconditions5.checkNotNullParameter(headerId, "headerId");
        Preconditions5.checkNotNullParameter(descriptionId, "descriptionId");
        this.headerId = headerId;
        this.descriptionId = descriptionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModalHint)) {
            return false;
        }
        ModalHint hint = (ModalHint) other;
        // Equal only when both ids match in place, so swapping the header and description ids
        // gives a different hint.
        return headerId.equals(hint.headerId) && descriptionId.equals(hint.descriptionId);
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals by mixing both ids, with the header's hash weighted by 31.
        return headerId.hashCode() * 31 + descriptionId.hashCode();
    }

    @Override
    public final String toString() {
        return "Modal(headerId=" + headerId + ", descriptionId=" + descriptionId + ')';
    }
}
