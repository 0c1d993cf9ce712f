/*
 * Singleton stream transformer that null-checks its upstream and returns it unchanged, so applying
 * it adds no stage to the stream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IdentityTransformer implements StreamTransformer {

    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override
    public final ResultListener2 apply(AbstractSource5 upstream) {
        Preconditions5.checkNotNull(upstream, "upstream");
        return upstream;
    }
}
