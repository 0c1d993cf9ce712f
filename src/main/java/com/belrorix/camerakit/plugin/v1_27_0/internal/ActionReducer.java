/*
 * Folds one lens action into a set of lens actions. An ApplyLens is added to the set. A RemoveLens
 * instead produces a mutable set built from the input, with every entry matched by a LensMatcher
 * for that action removed. Any other action type throws UnhandledStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public final class ActionReducer implements BinaryFunction {

    /**
     * Holds no state, so one shared instance serves every reduction.
     */
    public static final ActionReducer INSTANCE = new ActionReducer();

    @Override
    public final Object apply(Object state, Object value) {
        Set set = (Set) state;
        LensSource action = (LensSource) value;
        Preconditions5.checkNotNull(set, "set");
        Preconditions5.checkNotNull(action, "action");
        Set result;
        if (action instanceof ApplyLens) {
            result = SetUtils.plusElement(set, action);
        } else {
            if (!(action instanceof RemoveLens)) {
                throw new UnhandledStateException();
            }

            // Removal works on the set returned by toMutableSet, and that set is what the method
            // returns.
            result = CollectionUtils2.toMutableSet(set);
            CollectionUtils3.removeIfMatches(result, new LensMatcher(action));
        }

        return result;
    }
}
