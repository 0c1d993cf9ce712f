/*
 * Shared mapper that casts its input to ValueDeferredSource and returns that source's unwrap();
 * any other input type throws ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultExtractor implements ValueMapper2 {

    public static final ResultExtractor INSTANCE = new ResultExtractor();

    @Override
    public final Object apply(Object obj) {
        Observable2 single = (ValueDeferredSource) obj;
        Preconditions5.checkNotNull(single, "");
        return single.unwrap();
    }
}
