/*
 * Orders strings by their characters from index 4 onward, ignoring the first four, and then puts
 * the shorter string first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Comparator;

public final class PrefixSkipComparator implements Comparator {

  @Override  // java.util.Comparator
  public final int compare(Object obj, Object obj2) {
    String str = (String) obj;
    String str2 = (String) obj2;
    int min = Math.min(str.length(), str2.length());
    // Because the loop starts at 4, "abcdX" and "zzzzX" compare equal, while "abcdA" sorts before
    // "zzzzB".
    for (int i = 4; i < min; i++) {
      char charAt = str.charAt(i);
      char charAt2 = str2.charAt(i);
      if (charAt != charAt2) {
        return charAt < charAt2 ? -1 : 1;
      }
    }
    int length = str.length();
    int length2 = str2.length();
    if (length == length2) {
      return 0;
    }
    return length < length2 ? -1 : 1;
  }
}
