package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AlwaysTrueFilter implements ValueMapper2 {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();
    
    @Override
    public final Object apply(final Object obj) {
        Preconditions5.checkNotNull((BaseConfig2)obj, "it");
        // Every non-null lens-core state (BaseConfig2) passes; an argument of any other type fails the cast.
        return Boolean.TRUE;
    }
}
