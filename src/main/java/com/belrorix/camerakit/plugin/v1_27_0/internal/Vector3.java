/*
 * Mutable 3D vector of doubles; the static helpers write into a caller-supplied out vector instead
 * of allocating, and out may be one of the inputs because set runs only after every component is
 * computed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Vector3 {

  public double x;
  public double y;
  public double z;

  public Vector3() {}

  public Vector3(final double c) {
    set(c, 0, 0);
  }

  public void clear() {
    x = y = z = 0;
  }

  public void scale(final double s) {
    x *= s;
    y *= s;
    z *= s;
  }

  public double length() {
    return Math.sqrt(x * x + y * y + z * z);
  }

  public void normalize() {
    final double l = length();
    // A zero-length vector is left unchanged instead of dividing by zero.
    if (l != 0) scale(1.0 / l);
  }

  public void set(final double x, final double y, final double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public static void subtract(final Vector3 lhs, final Vector3 rhs, final Vector3 out) {
    out.set(lhs.x - rhs.x, lhs.y - rhs.y, lhs.z - rhs.z);
  }

  public static void cross(final Vector3 lhs, final Vector3 rhs, final Vector3 out) {
    out.set(
        lhs.y * rhs.z - lhs.z * rhs.y,
        lhs.z * rhs.x - lhs.x * rhs.z,
        lhs.x * rhs.y - lhs.y * rhs.x);
  }

  @Override
  public String toString() {
    // Each component prints signed with six decimals, e.g. 1.5 as +1.500000.
    return String.format("%+05f %+05f %+05f", x, y, z);
  }
}
