/*
 * Shared stateless predicate that accepts a message only when it is an AbstractLensSource2 or a
 * ZeroResult. The input must be a non-null BaseOptions.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InstanceOfFilter implements Predicate {

    public static final InstanceOfFilter INSTANCE = new InstanceOfFilter();

    @Override
    public final boolean test(Object input) {
        BaseOptions message = (BaseOptions) input;
        Preconditions5.checkNotNullParameter(message, "");
        return (message instanceof AbstractLensSource2) || (message instanceof ZeroResult);
    }
}
