/*
 * Equivalence by Objects.equals, where two nulls match and null never matches a non-null value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class ObjectEquivalence implements Equivalence {
    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Equivalence
    public final boolean equivalent(Object obj, Object obj2) {
        return Objects.equals(obj, obj2);
    }
}
