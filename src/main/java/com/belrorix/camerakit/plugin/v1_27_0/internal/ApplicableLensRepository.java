package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A lens repository whose lenses are applied to it from outside: queries see the lenses applied
 * last, and each list applied after.
 */
public final class ApplicableLensRepository implements LensRepository {
    public final LensStore lensCore = LensStore.create();

    @Override
    public final BaseStream convert(AbstractBaseHolder3 queryCriteria) {
        Preconditions5.checkNotNullParameter(queryCriteria, "queryCriteria");
        if (queryCriteria instanceof QueryCriteriaAll) {
            return new LensStoreEmitter(this.lensCore);
        }
        if (!(queryCriteria instanceof ByIdCriteria)) {
            throw new UnhandledStateException();
        }
        return this.lensCore.query(new LensFilter2(queryCriteria));
    }
}
