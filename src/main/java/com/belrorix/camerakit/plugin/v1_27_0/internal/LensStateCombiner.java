/*
 * Reduces an array of per-item states to one combined state. Any LoadingState makes the result
 * InProgress. Otherwise, if every element is FinishedState.INSTANCE, the result is
 * ArityLambdaSingleton.INSTANCE. Every other case gives EmptyValue2.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class LensStateCombiner implements ValueMapper2 {
    public final BaseStream resultFactory;

    public LensStateCombiner(BaseStream combinedSource) {
        this.resultFactory = combinedSource;
    }

    @Override
    public final Object apply(Object obj) {
        Object[] values = (Object[]) obj;
        Preconditions5.checkNotNull(values, "it");
        List<Object> asList = Arrays.asList(values);
        Preconditions5.checkNotNullExpressionValue(asList, "asList(this)");
        ArrayList arrayList = new ArrayList(asList.size());
        for (Object value : asList) {
            // A null element aborts the whole combination with NullCastException.
            if (value != null) {
                arrayList.add(value);
            } else {
                throw new NullCastException();
            }
        }
        boolean anyLoading = false;
        boolean allReady = true;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((AbstractProtoBase) it.next()) instanceof LoadingState) {
                    anyLoading = true;
                    break;
                }
            }
        }
        // Loading takes priority: [FinishedState, LoadingState] gives InProgress even though the
        // other item is finished.
        if (anyLoading) {
            return new InProgress(this.resultFactory);
        }
        // allReady starts true, so an empty array counts as all ready; each element must be a
        // AbstractProtoBase or the cast throws.
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                } else if (((AbstractProtoBase) it2.next()) != FinishedState.INSTANCE) {
                    allReady = false;
                    break;
                }
            }
        }
        if (allReady) {
            return ArityLambdaSingleton.INSTANCE;
        }
        return EmptyValue2.INSTANCE;
    }
}
