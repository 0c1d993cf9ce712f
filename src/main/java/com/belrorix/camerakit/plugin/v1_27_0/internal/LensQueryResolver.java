/*
 * Turns query criteria into a stream over one shared lens core: filter criteria get a
 * predicate-filtered view, and all-lens criteria get the core itself.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensQueryResolver implements LensRepository {

    public final SafeStreamBase lensCore = LensStreamProcessor.create().toSafe();

    @Override
    public final BaseStream convert(AbstractBaseHolder3 queryCriteria) {
        Preconditions5.checkNotNullParameter(queryCriteria, "queryCriteria");
        if (queryCriteria instanceof QueryCriteriaFilter) {
            return this.lensCore.filterWith(new QueryCriteriaPredicate(queryCriteria));
        }
        if (queryCriteria instanceof QueryCriteriaAll) {
            return this.lensCore;
        }
        // Any other criteria subtype throws UnhandledStateException.
        throw new UnhandledStateException();
    }
}
