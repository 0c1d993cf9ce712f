package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.math.RoundingMode;

/**
 * A class for arithmetic on values of type {@code int}.
 *
 * <p>Note that the computation is in signed two's complement representation; this class does not
 * support unsigned types.
 *
 */
public abstract class IntMath {
  /**
   * Returns {@code p / q}, rounded according to {@code mode}.
   *
   * @throws ArithmeticException if {@code q} is zero, or if {@code mode} is
   *     {@link RoundingMode#UNNECESSARY} and rounding would be necessary
   */
  public static int divide(int p, int q, RoundingMode mode) {
    // Fails on a null mode before any arithmetic.
    mode.getClass();

    if (q == 0) {
      throw new ArithmeticException("/ by zero");
    }
    // Java division truncates toward zero and rem takes the sign of p: -7 / 2 gives div -3, rem
    // -1.
    int div = p / q;
    int rem = p - q * div;

    if (rem == 0) {
      return div;
    }

    // The arithmetic shift of the sign bit of p ^ q gives 0 or -1, so signum is 1 for equal signs
    // and -1 otherwise; for -7 / 2 FLOOR then gives -4.
    int signum = 1 | ((p ^ q) >> (Integer.SIZE - 1));
    boolean increment;
    switch (mode) {
      case UNNECESSARY:
        if (rem != 0) {
          throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
        increment = false;
        break;
      case DOWN:
        increment = false;
        break;
      case UP:
        increment = true;
        break;
      case CEILING:
        increment = signum > 0;
        break;
      case FLOOR:
        increment = signum < 0;
        break;
      case HALF_EVEN:
      case HALF_DOWN:
      case HALF_UP:
        int absRem = Math.abs(rem);
        // Equals 2 * absRem - |q|: rem 1 with q 2 gives 0, an exact half.
        int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
        // subtracting two nonnegative ints can't overflow
        // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
        if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
          increment = (mode == RoundingMode.HALF_UP | (mode == RoundingMode.HALF_EVEN & (div & 1) != 0));
        } else {
          increment = cmpRemToHalfDivisor > 0; // closer to the UP value
        }
        break;
      default:
        throw new AssertionError();
    }
    return increment ? div + signum : div;
  }

  /**
   * Returns the base-2 logarithm of {@code x}, rounded according to the specified rounding mode.
   *
   * @throws IllegalArgumentException if {@code x <= 0}
   * @throws ArithmeticException if {@code mode} is {@link RoundingMode#UNNECESSARY} and {@code x} is
   *     not a power of two
   */
  public static int log2(int x, RoundingMode mode) {
    if (x <= 0) {
      throw new IllegalArgumentException("x (" + x + ") must be > 0");
    }
    switch (mode) {
      case UNNECESSARY:
        if (!isPowerOfTwo(x)) {
          throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
        // fall through
      case DOWN:
      case FLOOR:
        // Index of the highest set bit: x = 10 gives 31 - 28 = 3.
        return (Integer.SIZE - 1) - Integer.numberOfLeadingZeros(x);

      case UP:
      case CEILING:
        // Bit length of x - 1: 10 gives 4, 8 gives 3, 1 gives 0.
        return Integer.SIZE - Integer.numberOfLeadingZeros(x - 1);

      case HALF_DOWN:
      case HALF_UP:
      case HALF_EVEN:
        // Since sqrt(2) is irrational, log2(x) - logFloor cannot be exactly 0.5
        int leadingZeros = Integer.numberOfLeadingZeros(x);
        int cmp = MAX_POWER_OF_SQRT2_UNSIGNED >>> leadingZeros;
        // cmp is floor(2^(logFloor + 0.5))
        int logFloor = (Integer.SIZE - 1) - leadingZeros;
        // cmp - x is negative exactly when x lies above the midpoint, and its sign bit then adds
        // 1. For x = 6, cmp is 5 (2^2.5 is about 5.66), so the result is 3.
        return logFloor + (~~(cmp - x) >>> (Integer.SIZE - 1));

      default:
        throw new AssertionError();
    }
  }

  private static final int MAX_POWER_OF_SQRT2_UNSIGNED = 0xB504F333;

  /**
   * Returns true if {@code x} represents a power of two.
   *
   * <p>This differs from {@code Integer.bitCount(x) == 1}, because {@code
   * Integer.bitCount(Integer.MIN_VALUE) == 1}, but {@link Integer#MIN_VALUE} is not a power of two.
   */
  public static boolean isPowerOfTwo(int x) {
    // Rejects 0 and Integer.MIN_VALUE through the first test.
    return x > 0 & (x & (x - 1)) == 0;
  }
}
