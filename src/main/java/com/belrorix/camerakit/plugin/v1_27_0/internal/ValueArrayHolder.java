/*
 * Wraps a PlaybackControl array as a value whose equality and hash follow the elements in order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public final class ValueArrayHolder {
  public int hash;

  public final PlaybackControl[] elements;

  public ValueArrayHolder(PlaybackControl... elements) {
    this.elements = elements;
    int len = elements.length;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || ValueArrayHolder.class != obj.getClass()) {
      return false;
    }
    ValueArrayHolder other = (ValueArrayHolder) obj;
    return Arrays.equals(elements, other.elements);
  }

  @Override
  public final int hashCode() {
    // The hash is computed lazily and cached, with 0 meaning not yet computed, so a result of 0 is
    // recomputed on every call. An Arrays.hashCode of h gives 527 + h.
    if (hash == 0) {
      int code = 17;
      code = 31 * code + Arrays.hashCode(elements);
      hash = code;
    }
    return hash;
  }
}
