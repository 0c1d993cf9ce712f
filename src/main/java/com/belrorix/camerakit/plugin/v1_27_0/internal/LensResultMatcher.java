/*
 * Maps a layer result for one lens to a stream of at most one boolean. A LayersRemoved for this
 * lens's id emits whether its tag equals expectedValue. A LayersRemoved for another lens emits
 * nothing, and AppliedLayers emits false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensResultMatcher implements ValueMapper2 {

    public final Lens lens;
    public final Object expectedValue;

    public LensResultMatcher(Lens lens, Object expectedValue) {
        this.lens = lens;
        this.expectedValue = expectedValue;
    }

    @Override
    public final Object apply(Object obj) {
        FeatureSetProvider result = (FeatureSetProvider) obj;
        Preconditions5.checkNotNull(result, "result");

        Observable2 observable;
        if (result instanceof LayersRemoved) {
            if (Preconditions5.areEqual(
                    ((LayersRemoved) result).removedId,
                    this.lens.id
            )) {
                observable = Observable2.just(
                        Preconditions5.areEqual(
                                ((LayersRemoved) result).tag,
                                this.expectedValue
                        )
                );
            } else {
                // Emitting nothing, rather than false, lets removals of other lenses pass without
                // producing any answer for this lens.
                observable = EmptyResult.INSTANCE;
            }
        } else if (result instanceof AppliedLayers) {
            observable = Observable2.just(false);
        } else {
            // Any result type other than these two is treated as an unexpected state.
            throw new UnhandledStateException();
        }

        return observable;
    }
}
