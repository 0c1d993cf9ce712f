package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps a filter state to whether the lens is gone: true once no lens is applied or the lens
 * failed.
 */
public final class LensCoreStateSelector implements ValueMapper2 {
    public static final LensCoreStateSelector INSTANCE = new LensCoreStateSelector();

    @Override
    public final Object apply(Object value) {
        BaseConfig2 state = (BaseConfig2) value;
        Preconditions5.checkNotNullParameter(state, "it");
        return Boolean.valueOf(state instanceof ZeroArityFunction || state instanceof ErrorEvent);
    }
}
