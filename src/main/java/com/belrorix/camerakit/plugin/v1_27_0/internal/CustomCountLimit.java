/*
 * Value type that wraps a single maxCount, passes it to the superclass and returns it as the
 * flags. Equality and hashing depend only on maxCount, and toString prints it inside a
 * Custom(maxCount=...) label.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CustomCountLimit extends SourceOptions {

  public final int maxCount;

  public CustomCountLimit(int maxCount) {
    super(maxCount, 0);
    this.maxCount = maxCount;
  }

  @Override
  public final int getFlags() {
    return maxCount;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof CustomCountLimit) {
      CustomCountLimit limit = (CustomCountLimit) other;
      return maxCount == limit.maxCount;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return maxCount;
  }

  @Override
  public final String toString() {
    return MessageFormatter.appendAndClose(
        new StringBuilder("Custom(maxCount="),
        maxCount,
        ')');
  }
}
