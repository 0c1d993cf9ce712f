package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes items whose first component is the answer of a prefetch run (null while a lens still
 * loads).
 */
public final class FlagSelector implements Predicate {
    public static final FlagSelector instance = new FlagSelector();

    @Override
    public final boolean test(Object obj) {
        LensOption lensOption = (LensOption) obj;
        Preconditions5.checkNotNullParameter(lensOption, "<name for destructuring parameter 0>");
        return lensOption.first != null;
    }
}
