/*
 * Pairs the fixed LensRequest2 given at construction with each incoming Response, first and second
 * in that order; a null response is rejected by the parameter check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.Pair;

public final class PairMapper implements ValueMapper2 {
    public final LensRequest2 factory;

    public PairMapper(LensRequest2 lensRequest2) {
        this.factory = lensRequest2;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueMapper2
    public final Object apply(Object obj) {
        final Response response = (Response) obj;
        Intrinsics2.checkNotNullParameter(response, "");
        return new Pair(this.factory, response);
    }
}
