/*
 * Mapper that rejects a null input through checkParameter and otherwise returns
 * EmptyResult.INSTANCE, discarding the value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IgnoreResultFunction implements ValueMapper2 {

    public static final IgnoreResultFunction INSTANCE = new IgnoreResultFunction();

    @Override
    public final Object apply(Object it) {
        Preconditions5.checkParameter(it, "it");
        return EmptyResult.INSTANCE;
    }
}
