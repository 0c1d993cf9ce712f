/*
 * Immutable record of a track selection within a group: per-track indices, per-track enabled flags
 * and one selected index, compared by value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public final class TrackSelectionState {
    public static final Marker19 EMPTY = new EmptySubscriber();
    public final TrackGroup trackGroup;
    public final boolean[] enabledFlags;
    public final int selectedIndex;
    public final int[] trackIndices;

    public TrackSelectionState(TrackGroup trackGroup, int[] trackIndices, int selectedIndex, boolean[] enabledFlags) {
        int length = trackGroup.length;
        // Both arrays must have exactly one slot per track in the group, or construction fails
        // before any field is set.
        Preconditions7.checkArgument(length == trackIndices.length && length == enabledFlags.length);
        this.trackGroup = trackGroup;
        // The arrays are cloned, so later changes by the caller do not reach this object.
        this.trackIndices = trackIndices.clone();
        this.selectedIndex = selectedIndex;
        this.enabledFlags = enabledFlags.clone();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        Class<?> ownClass = TrackSelectionState.class;
        // Requires the exact class, so a subclass instance never compares equal.
        if (ownClass != cls) {
            return false;
        }
        boolean z = false;
        TrackSelectionState other = (TrackSelectionState) obj;
        // Arrays are compared by content, not by identity.
        if (this.selectedIndex == other.selectedIndex && this.trackGroup.equals(other.trackGroup) && Arrays.equals(this.trackIndices, other.trackIndices) && Arrays.equals(this.enabledFlags, other.enabledFlags)) {
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        // Folds trackGroup, trackIndices, selectedIndex and enabledFlags with multiplier 31, using
        // array contents to match equals.
        return Arrays.hashCode(this.enabledFlags) + ((((Arrays.hashCode(this.trackIndices) + (this.trackGroup.hashCode() * 31)) * 31) + this.selectedIndex) * 31);
    }
}
