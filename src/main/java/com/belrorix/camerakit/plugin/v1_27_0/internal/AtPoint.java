/*
 * Immutable integer point placement whose equality and hash depend only on x and y, so two points
 * with the same coordinates compare equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AtPoint extends Placement {
  public final int x;
  public final int y;

  public AtPoint(int x, int y) {
    super(0);
    this.x = x;
    this.y = y;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AtPoint)) {
      return false;
    }
    AtPoint point = (AtPoint) other;
    return this.x == point.x && this.y == point.y;
  }

  public final int hashCode() {
    // Example: x=2, y=5 gives 2*31+5=67.
    return (this.x * 31) + this.y;
  }

  public final String toString() {
    return "AtPoint(x=" + this.x + "" + this.y + ")";
  }
}
