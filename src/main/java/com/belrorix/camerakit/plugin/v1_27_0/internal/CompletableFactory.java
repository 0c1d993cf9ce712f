/*
 * Subscribes to a LensRequestExecutor with a null first argument, an empty-result supplier and a
 * handler that ignores results, and returns the resulting subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class CompletableFactory {

    public static AbstractSource5 create(LensRequestExecutor lensRequestExecutor) {
        Supplier2 type = EmptyResultSupplier.INSTANCE;
        IgnoreResult resultHandler = IgnoreResult.INSTANCE;
        Preconditions5.checkNotNullParameter(lensRequestExecutor, "<this>");
        return lensRequestExecutor.subscribe(null, type, resultHandler);
    }
}
