/*
 * Value-style holder for the bottom bar's layout area: equality, hash and text are all derived
 * from the boundaries rectangle alone, so two holders with equal rectangles compare equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Layout request for the bottom bar; createState returns the same Rectangle instance it holds.
 */
public final class SafeAreaBottomState extends AbstractStateHolder {
    public final Rectangle boundaries;

    public SafeAreaBottomState(Rectangle boundaries) {
        super(0);
        this.boundaries = boundaries;
    }

    @Override
    public final Rectangle createState() {
        return this.boundaries;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SafeAreaBottomState && Preconditions5.areEqual(this.boundaries, ((SafeAreaBottomState) obj).boundaries));
    }

    @Override
    public final int hashCode() {
        // Kept in step with equals, which compares only boundaries.
        return this.boundaries.hashCode();
    }

    @Override
    public final String toString() {
        return "BottomBar(boundaries=" + this.boundaries + ')';
    }
}
