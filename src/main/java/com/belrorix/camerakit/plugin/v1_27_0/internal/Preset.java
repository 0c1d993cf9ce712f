/*
 * Value type identified only by its int index: equality compares the index, the hash is the index
 * itself, and toString prints it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Preset extends AbstractBase9 {
    public final int index;

    public Preset(int index) {
        super(0);
        this.index = index;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Preset is final, so this check also rejects every other class.
        if (!(other instanceof Preset)) {

            return false;

        } else {

            return this.index == ((Preset) other).index;
        }
    }

    public final int hashCode() {
        return index;
    }

    public final String toString() {
        return "Preset(index=" + this.index + ')';
    }
}
