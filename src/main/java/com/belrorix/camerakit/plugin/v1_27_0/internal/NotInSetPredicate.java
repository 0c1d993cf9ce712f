/*
 * Mapper that returns true for a string key missing from the held set and false when the set
 * contains it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public final class NotInSetPredicate extends FunctionBase implements ValueMapper4 {
    public final Set allowedKeys;

    public NotInSetPredicate(Set set) {
        super(1);
        this.allowedKeys = set;
    }

    @Override
    public final Object map(Object obj) {
        // Input that is not a String throws ClassCastException.
        String str = (String) obj;
        NullChecks.requireParameter(str, "");
        return Boolean.valueOf(!this.allowedKeys.contains(str));
    }
}
