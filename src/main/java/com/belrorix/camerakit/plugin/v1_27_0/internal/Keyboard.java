/*
 * A value type holding a non-null Rectangle of boundaries and returning it as its state from
 * createState. Equality, hashing and the string form all depend only on those boundaries.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Keyboard extends AbstractStateHolder {
    public final Rectangle boundaries;


    public Keyboard(Rectangle rectangle) {
        super(0);
        Preconditions5.checkNotNullParameter(rectangle, "boundaries");
        this.boundaries = rectangle;
    }

    /**
     * Returns the stored Rectangle itself rather than a new one.
     */
    public Rectangle createState() {
        return this.boundaries;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Keyboard)) {
            return false;
        }
        Keyboard other = (Keyboard) obj;
        // Two Keyboards are equal exactly when their boundaries are equal.
        if (!Preconditions5.areEqual(this.boundaries, other.boundaries)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The constructor rejects a null boundaries, so this call cannot fail on null. It uses the
        // same field as equals, so equal Keyboards hash alike.
        return this.boundaries.hashCode();
    }

    public String toString() {
        return "Keyboard(boundaries=" + this.boundaries + ')';
    }
}
