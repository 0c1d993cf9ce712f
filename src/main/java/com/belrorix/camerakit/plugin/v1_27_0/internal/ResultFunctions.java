package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Accumulates request lists: the requests made so far followed by the new ones, each once.
 */
public final class ResultFunctions implements BinaryFunction {
    public static final ResultFunctions INSTANCE = new ResultFunctions();

    @Override
    public final Object apply(Object accumulated, Object requests) {
        LinkedHashSet all = new LinkedHashSet((List) accumulated);
        all.addAll((List) requests);
        return new ArrayList(all);
    }
}
