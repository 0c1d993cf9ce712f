package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Serves the lenses of the adjustments (tone mapping, portrait, watermark) from a stream of their
 * lens lists, so they can be looked up like the lenses of any repository.
 */
public final class AdjustmentsLensMapper implements LensRepository {
    public final BaseStream lenses;

    public AdjustmentsLensMapper(BaseStream lenses) {
        Preconditions5.checkNotNullParameter(lenses, "lenses");
        this.lenses = lenses;
    }

    @Override
    public final BaseStream convert(AbstractBaseHolder3 queryCriteria) {
        Preconditions5.checkNotNullParameter(queryCriteria, "queryCriteria");
        // Only ByIdCriteria narrow the list; any other criteria receive every adjustment lens.
        return queryCriteria instanceof ByIdCriteria ? this.lenses.map(new LensFilter(queryCriteria)) : this.lenses;
    }
}
