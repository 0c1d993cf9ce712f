/*
 * Function reference bound to a HashSet that maps a String to whether the set contains it,
 * returned as a boxed Boolean.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.HashSet;

public final class HashSetContainsFunction extends FunctionReferenceBase implements ValueMapper4 {
    public HashSetContainsFunction(HashSet hashSet) {
        // Arity 1 with the set as receiver; the name and signature strings describe
        // HashSet.contains.
        super(1, hashSet, HashSet.class, "contains", "contains(Ljava/lang/Object;)Z");
    }

    @Override
    public final Object map(final Object obj) {
        String str = (String) obj;
        Preconditions5.checkNotNullParameter(str, "p0");
        return ((HashSet) receiver).contains(str);
    }
}
