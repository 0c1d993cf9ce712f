/*
 * A value holding the top bar's boundaries rectangle, which createState returns unchanged.
 * Equality and the hash depend only on that rectangle, and toString prints TopBar(boundaries=...).
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TopBarState2 extends AbstractStateHolder {
    public final Rectangle boundaries;

    public TopBarState2(Rectangle boundaries) {
        super(0);
        this.boundaries = boundaries;
    }

    @Override
    public final Rectangle createState() {
        return this.boundaries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TopBarState2)) {
                return false;
            }
            TopBarState2 topBarLayoutRequestState = (TopBarState2) obj;
            if (!Preconditions5.areEqual(this.boundaries, topBarLayoutRequestState.boundaries)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This requires boundaries to be non-null, and the constructor does not check it.
        return this.boundaries.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TopBar(boundaries=");
        sb2.append(this.boundaries);
        sb2.append(")");
        return sb2.toString();
    }
}
