/*
 * Immutable value describing a removal, identified by the removed id, the set of applied layers
 * and a tag; getKeys exposes the applied-layer set, and equality, hashing and the text form use
 * all three fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public final class LayersRemoved extends FeatureSetProvider {

    public final NonBlankText removedId;
    public final Set appliedLayers;
    public final Object tag;

    public LayersRemoved(NonBlankText removedId, Set appliedLayers, Object tag) {
        super(0);
        // Only removedId and tag are null-checked; hashCode calls appliedLayers.hashCode(), so any
        // instance that gets hashed needs a non-null set.
        Intrinsics2.checkNotNullParameter(removedId, "removedId");
        Intrinsics2.checkNotNullParameter(tag, "tag");
        this.removedId = removedId;
        this.appliedLayers = appliedLayers;
        this.tag = tag;
    }

    @Override
    public final Set getKeys() {
        return this.appliedLayers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LayersRemoved)) {
            return false;
        } else {
            LayersRemoved removalFilterSet = (LayersRemoved) obj;
            if (!Intrinsics2.areEqual(this.removedId, removalFilterSet.removedId)) {
                return false;
            } else if (!Intrinsics2.areEqual(this.appliedLayers, removalFilterSet.appliedLayers)) {
                return false;
            } else {
                if (!Intrinsics2.areEqual(this.tag, removalFilterSet.tag)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the values with multiplier 31 in removedId, appliedLayers, tag order: a text
        // hash of 1, a set hash of 2 and a tag hash of 3 give (1*31+2)*31+3 = 1026.
        return this.tag.hashCode() + ((this.appliedLayers.hashCode() + (this.removedId.text.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Removed(removedId=" + this.removedId + ", appliedLayers=" + this.appliedLayers + ", tag=" + this.tag + ")";
    }
}
