/*
 * Pairs a current NamedValue with DirectoryMode.INSTANCE as fallback, and builds its own name from
 * both.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FallbackDescriptor extends NamedValue {
  public final NamedValue current;
  public final NamedValue fallback;

  public FallbackDescriptor(NamedValue current) {
    // Example: a current named X gives the name Fallback[X, d], where d is the DirectoryMode
    // instance's name.
    super("Fallback[" + current.getName() + ", " + DirectoryMode.INSTANCE.getName() + "]", 0);
    this.current = current;
    this.fallback = DirectoryMode.INSTANCE;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof FallbackDescriptor)) {
      return false;
    } else {
      FallbackDescriptor that = (FallbackDescriptor)other;
      // Equality and hashCode use only current and fallback, so they stay consistent; the
      // superclass name is not compared.
      if (!Preconditions5.areEqual(this.current, that.current)) {
        return false;
      } else {
        return Preconditions5.areEqual(this.fallback, that.fallback);
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = this.current.hashCode();
    // Combines the two field hashes with the usual 31 multiplier.
    return result * 31 + this.fallback.hashCode();
  }

  @Override
  public final String toString() {
    return "WithFallback(current=" + this.current + "" + this.fallback + ")";
  }
}
