/*
 * Flattens each incoming Set into an Observable2 over its elements in the set's iteration order; a
 * null set fails the check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public final class SetToListMapper implements ValueMapper2 {
    public static final SetToListMapper INSTANCE = new SetToListMapper();

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueMapper2
    public final Object apply(Object item) {
        Set set = (Set) item;
        Intrinsics2.checkNotNull(set, "");
        return Observable2.fromIterable(set);
    }
}
