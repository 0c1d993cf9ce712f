/*
 * Reducer step that adds each ObjectPair to the accumulated Set and returns that same set, changed
 * in place; a pair already present leaves it unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public final class PairSetAccumulator implements BinaryFunction {
    public static final PairSetAccumulator INSTANCE = new PairSetAccumulator();

    @Override
    public final Object apply(Object obj, Object obj2) {
        Set set = (Set) obj;
        ObjectPair pair = (ObjectPair) obj2;
        Preconditions5.checkNotNull(set, "accumulated");
        Preconditions5.checkNotNull(pair, "next");
        set.add(pair);
        return set;
    }
}
