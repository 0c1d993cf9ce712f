/*
 * Immutable value pair of two int codes, primaries and matrixCoefficients; equals, hashCode and
 * toString are all built from both fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ColorPair {
    public final int primaries;
    public final int matrixCoefficients;

    public ColorPair(int primaries, int matrixCoefficients) {
        this.primaries = primaries;
        this.matrixCoefficients = matrixCoefficients;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPair)) {
            return false;
        }
        ColorPair colorPair = (ColorPair) obj;
        if (this.primaries != colorPair.primaries) {
            return false;
        }
        return this.matrixCoefficients == colorPair.matrixCoefficients;
    }

    public final int hashCode() {
        // For (1, 2) this gives 2 + 31 = 33; (0, 31) and (1, 0) both give 31 yet stay unequal
        // under equals.
        return this.matrixCoefficients + (this.primaries * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ColorPair(primaries=");
        sb.append(this.primaries);
        sb.append(", matrixCoefficients=");
        sb.append(this.matrixCoefficients);
        sb.append(")");
        return sb.toString();
    }
}
