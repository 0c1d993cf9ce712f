/*
 * Maps a list of internal lenses to the repository result for a query by group id. Lenses whose
 * source group id matches are converted to public lenses, and the first of them is returned as
 * Some, or None when none match.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LensGroupQueryMapper implements Function {
    public final LensesComponent.Repository.QueryCriteria criteria;

    public LensGroupQueryMapper(LensesComponent.Repository.QueryCriteria queryCriteria) {
        this.criteria = queryCriteria;
    }

    @Override
    public final Object apply(Object obj) {
        List<Lens> internalLenses = (List) obj;
        Intrinsics2.checkNotNullParameter(internalLenses, "internalLenses");
        // The criteria must be a ById query, otherwise this cast throws ClassCastException.
        Set<String> ids = SetsKt.setOf(((LensesComponent.Repository.QueryCriteria.ById) this.criteria).getGroupId());
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : internalLenses) {
            if (ids.contains(((Lens) obj2).source.groupId())) {
                arrayList.add(obj2);
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(LensMappers.toPublicLens((Lens) it.next()));
        }
        // Only the first match is returned; later matches are converted but dropped.
        if (arrayList2.isEmpty()) {
            return LensesComponent.Repository.Result.None.INSTANCE;
        }
        return new LensesComponent.Repository.Result.Some((LensesComponent.Lens) CollectionUtils2.first(arrayList2));
    }
}
