/*
 * Function that turns a pair of state holders and camera sizes into a ZoneLayoutResult. Each
 * holder is mapped through the owner's StateKeyMapper using the preview size. The keys are
 * collected into a set, and the input and preview sizes are carried along unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.Pair;

public final class ZoneLayoutAggregator implements Function {
    public final CombinedSource2 owner;

    public ZoneLayoutAggregator(CombinedSource2 source) {
        super();

        this.owner = source;
    }

    @Override
    public final Object apply(Object object) {
        Pair pair = (Pair)object;

        Intrinsics3.checkParameterNotNull(pair, "<name for destructuring parameter 0>");

        Collection holders = (Collection)pair.getFirst();
        CameraSizeProperties sizes = (CameraSizeProperties)pair.getSecond();

        Object result;

        // No holders yields the shared KnownKeys.keys set rather than an empty set.
        if (holders.isEmpty()) {
            result = new ZoneLayoutResult(KnownKeys.keys, sizes.inputSize, sizes.previewSize);
        } else {
            CombinedSource2 source = this.owner;

            // Presized to the holder count, since exactly one key is added per holder.
            ArrayList<Object> mapped = new ArrayList<Object>(holders.size());

            for (AbstractStateHolder holder : (Collection<AbstractStateHolder>) holders) {
                StateKeyMapper mapper = source.scheduler;

                Intrinsics3.checkExpressionNotNull(holder, "it");

                mapped.add(mapper.map(holder, sizes.previewSize));
            }
            // Duplicates collapse here: holders mapping to keys A, B, A give the set {A, B}.
            Set keys = CollectionUtils2.toSet(mapped);

            result = new ZoneLayoutResult(keys, sizes.inputSize, sizes.previewSize);
        }

        return result;
    }
}
