package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes items whose first component is true.
 */
public final class FlagSelector implements Predicate {
    public static final FlagSelector instance = new FlagSelector();

    @Override
    public final boolean test(Object obj) {
        LensOption lensOption = (LensOption) obj;
        Preconditions5.checkNotNullParameter(lensOption, "<name for destructuring parameter 0>");
        // first must hold a Boolean; another type fails the cast and null fails the unboxing.
        return (Boolean) lensOption.first;
    }
}
