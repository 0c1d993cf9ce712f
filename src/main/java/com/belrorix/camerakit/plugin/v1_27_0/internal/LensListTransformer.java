/*
 * For each lens list, returns the source converted to a flowable with BackpressureMode.LATEST,
 * with each item mapped by a LensListFunction bound to that list.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class LensListTransformer implements ValueMapper2 {
    public final Observable2 source;

    public LensListTransformer(Observable2 source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Preconditions5.checkNotNullParameter(list, "lenses");
        return this.source.toFlowable(BackpressureMode.LATEST).map(new LensListFunction(list));
    }
}
