/*
 * Immutable, serializable pair of two nullable objects with value equality, a matching hash and a
 * "(first, second)" text form.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class Pair2 implements Serializable
{
  public final Object first;
  public final Object second;

  public Pair2(Object first2, Object second2)
  {
    this.first = first2;
    this.second = second2;
  }

  public final Object getFirst() {
    return this.first;
  }

  public final Object getSecond() {
    return this.second;
  }

  /**
   * component1 and component2 return the same values as the getters, for Kotlin-style
   * destructuring.
   */
  public final Object component1() {
    return this.first;
  }

  public final Object component2() {
    return this.second;
  }

  public final boolean equals(Object other) {
    if (this == other)
    {
      return true;
    }

    if (!(other instanceof Pair2))
    {
      return false;
    }

    Pair2 pair = (Pair2)other;

    // Compares the components null-safely, first before second; a mismatch in either one makes the
    // pairs unequal.
    if (!Preconditions3.areEqual(this.first, pair.first))
    {
      return false;
    }

    if (!Preconditions3.areEqual(this.second, pair.second))
    {
      return false;
    }

    return true;
  }

  public final int hashCode()
  {
    int hashCodeFirst;
    if (getFirst() == null) {
      hashCodeFirst = 0;
    }
    else {
      hashCodeFirst = getFirst().hashCode();
    }

    int hashCodeSecond;
    if (getSecond() == null) {
      hashCodeSecond = 0;
    }
    else {
      hashCodeSecond = getSecond().hashCode();
    }

    // Gives 31 * hash(first) + hash(second), with null counting as 0; e.g. (null, "a") hashes to
    // 97.
    return hashCodeFirst * 31 + hashCodeSecond;
  }

  public final String toString()
  {
    return "(" + this.first + ", " + this.second + ")";
  }
}
