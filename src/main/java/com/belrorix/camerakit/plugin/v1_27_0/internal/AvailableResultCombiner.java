package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Zips the lens lists of every requested group into one result: the lenses of the requested
 * groups, in group order, or None when there are none.
 */
public final class AvailableResultCombiner implements Function {
    public final LensesComponent.Repository.QueryCriteria criteria;

    public AvailableResultCombiner(LensesComponent.Repository.QueryCriteria queryCriteria) {
        this.criteria = queryCriteria;
    }

    @Override
    public final Object apply(Object obj) {
        Object[] groupLenses = (Object[]) obj;
        Intrinsics2.checkNotNullParameter(groupLenses, "groupLenses");
        Set<String> groupIds = ((LensesComponent.Repository.QueryCriteria.Available) this.criteria).getGroupIds();
        ArrayList lenses = new ArrayList();
        for (Object list : groupLenses) {
            for (Object lens : (List) list) {
                if (groupIds.contains(((Lens) lens).source.groupId())) {
                    lenses.add(LensMappers.toPublicLens((Lens) lens));
                }
            }
        }
        if (lenses.isEmpty()) {
            return LensesComponent.Repository.Result.None.INSTANCE;
        }
        return new LensesComponent.Repository.Result.Some(lenses);
    }
}
