/*
 * Shared stateless function usable as either Function or Function12. Both entry points cast the
 * input to a List, reject null, and return its first element cast to Lens.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class FirstItemSelector implements Function, Function12 {
    public static final FirstItemSelector INSTANCE = new FirstItemSelector();

    @Override
    public final Object map(Object obj) {
        return apply(obj);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function
    public final Object apply(Object obj) {
        List it = (List) obj;
        Intrinsics2.checkNotNullParameter(it, "it");
        return (Lens) CollectionUtils2.first(it);
    }
}
