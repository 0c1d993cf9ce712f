package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Matches the entries that concern the same lens as the given action.
 */
public final class LensMatcher extends FunctionBase implements ValueMapper4 {
    public final LensSource action;

    public LensMatcher(LensSource action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object map(Object value) {
        LensSource entry = (LensSource) value;
        Preconditions5.checkNotNull(entry, "it");
        return Boolean.valueOf(Preconditions5.areEqual(entry.getLensId(), this.action.getLensId()));
    }
}
