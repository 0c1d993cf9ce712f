/*
 * Stateless Cast that maps every KClassImpl argument to null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NullInterceptor implements Cast {

    public static final NullInterceptor INSTANCE = new NullInterceptor();

    @Override
    public final Object apply(KClassImpl obj) {
        return null;
    }
}
