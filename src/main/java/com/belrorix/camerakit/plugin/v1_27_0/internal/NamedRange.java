/*
 * Immutable holder that pairs a name with start and end ints, stored without any check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NamedRange {

  public final int start;

  public final int end;

  public final String name;

  public NamedRange(String name, int start, int end) {
    this.start = start;
    this.end = end;
    this.name = name;
  }
}
