/*
 * Every query goes to the wrapped repository, and each list it emits is narrowed to the lenses
 * whose id is in lensIds, keeping the repository's order. A list that contains none of the
 * requested ids comes out as an empty list; the emission itself is not dropped.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The lenses of one group that a prefetch run asks for: the group's repository narrowed to the
 * requested lens ids.
 */
public final class LensGroupRequest implements LensRepository {
    public final LensRepository repository;
    public final Set lensIds;

    public LensGroupRequest(LensRepository repository, Set lensIds) {
        Preconditions5.checkNotNullParameter(repository, "repository");
        Preconditions5.checkNotNullParameter(lensIds, "lensIds");
        this.repository = repository;
        this.lensIds = lensIds;
    }

    @Override
    public final BaseStream convert(AbstractBaseHolder3 queryCriteria) {
        Preconditions5.checkNotNullParameter(queryCriteria, "queryCriteria");
        // The filter runs on every emission, so each refresh of the group is narrowed again.
        return this.repository.convert(queryCriteria).map((Function) lenses -> requested((List) lenses));
    }

    public final List requested(List lenses) {
        ArrayList result = new ArrayList();
        for (Object lens : lenses) {
            // For example, lensIds {a, c} and lenses [a, b, c] give [a, c]. Duplicate entries in
            // the input list are kept.
            if (this.lensIds.contains(((Lens) lens).id)) {
                result.add(lens);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return "LensGroupRequest(repository=" + this.repository + ", lensIds=" + this.lensIds + ')';
    }
}
