package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Repository of a group that has no lenses: every query gives one empty list.
 */
public final class EmptyLensRepository implements LensRepository {
    public static final EmptyLensRepository INSTANCE = new EmptyLensRepository();

    private EmptyLensRepository() {
    }

    @Override
    public final BaseStream convert(AbstractBaseHolder3 queryCriteria) {
        Preconditions5.checkNotNullParameter(queryCriteria, "queryCriteria");
        return BaseStream.just(EmptyList.INSTANCE);
    }
}
