/*
 * Returns the immutable one-element set from Collections.singleton; the element may be null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.Set;

public abstract class Singletons {
   public static final Set singletonSet(Object element) {
      Set set = Collections.singleton(element);
      Preconditions3.checkNotNullExpressionValue(set, "singleton(element)");
      return set;
   }
}
