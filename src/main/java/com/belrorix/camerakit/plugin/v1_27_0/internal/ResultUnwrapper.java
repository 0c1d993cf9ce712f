/*
 * Stateless mapper shared through INSTANCE that extracts the id from a LensEvent2 or
 * LensTaggedEvent and maps any other result to UnknownState.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultUnwrapper implements ValueMapper2 {
    public static final ResultUnwrapper INSTANCE = new ResultUnwrapper();

    @Override
    public final Object apply(Object o) {
        AbstractCompatBase result = (AbstractCompatBase) o;
        // Null is rejected here, so it never falls through to UnknownState.
        Intrinsics2.checkNotNullParameter(result, "result");
        if (result instanceof LensEvent2) {
            return ((LensEvent2) result).id;
        } else {
            return result instanceof LensTaggedEvent
                    ? ((LensTaggedEvent) result).id
                    : UnknownState.INSTANCE;
        }
    }
}
