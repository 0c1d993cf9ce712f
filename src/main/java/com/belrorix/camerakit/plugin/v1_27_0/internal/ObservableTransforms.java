package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObservableTransforms {
    private ObservableTransforms() {
    }

    /** Runs the request on the executor; its result is ignored. */
    public static AbstractSource5 transform(LensRequestExecutor executor, Object request) {
        Preconditions5.checkNotNullParameter(executor, "<this>");
        return executor.subscribe(request, EmptyResultSupplier.INSTANCE, IgnoreResult.INSTANCE);
    }
}
