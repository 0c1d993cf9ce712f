/*
 * Null-checked string helpers for region and prefix matching with an optional case-insensitive
 * mode; startsWith$default fills an omitted ignore-case argument from a bitmask.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class StringMatchUtils extends BaseResult {

  public static final boolean regionMatches(String str, int i, String str2, int i2, int i3, boolean z) {
    boolean regionMatches;
    Preconditions3.checkNotNullParameter(str, "<this>");
    Preconditions3.checkNotNullParameter(str2, "other");
    // When z is false, the comparison is case-sensitive; otherwise the ignoreCase overload
    // compares letters without regard to case.
    if (!z) {
      regionMatches = str.regionMatches(i, str2, i2, i3);
    } else {
      regionMatches = str.regionMatches(z, i, str2, i2, i3);
    }
    return regionMatches;
  }

  public static final boolean startsWith(String str, String str2, boolean z) {
    boolean startsWith;
    Preconditions3.checkNotNullParameter(str, "<this>");
    Preconditions3.checkNotNullParameter(str2, "prefix");
    if (!z) {
      boolean startsWith2 = str.startsWith(str2);
      startsWith = startsWith2;
      return startsWith;
    }
    int length = str2.length();
    // A case-insensitive prefix test compares the whole prefix at offset 0; a prefix longer than
    // str yields false.
    startsWith = regionMatches(str, 0, str2, 0, length, z);
    return startsWith;
  }

  public static boolean startsWith$default(String str,
      String str2,
      boolean startsWith,
      int i,
      Object obj) {
    boolean z;
    // Bit 2 marks the third argument as omitted and forces it to false. Mask 2 with true passed
    // still compares case-sensitively.
    if ((i & 2) != 0) {
      startsWith = false;
    }
    z = startsWith(str, str2, startsWith);
    return z;
  }
}
