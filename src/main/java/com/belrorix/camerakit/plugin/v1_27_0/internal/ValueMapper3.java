/*
 * Mapper that forwards each apply call to the map method of FilterLifecycleMapper.INSTANCE and
 * returns the result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueMapper3 implements ValueMapper2 {

    public final ValueMapper4 delegate = FilterLifecycleMapper.INSTANCE;

    @Override
    public final Object apply(Object thumb) {
        return delegate.map(thumb);
    }

}
