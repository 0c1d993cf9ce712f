/*
 * One-argument function that checks whether a result list holds a LensRequest2 whose id equals the
 * target's, passes that Boolean to the wrapped callback and returns the unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.List;

public final class ListContainsCallback extends FunctionBase implements ValueMapper4 {
    public final ValueMapper4 callback;
    public final LensRequest2 target;

    public ListContainsCallback(ValueMapper4 valueMapper4, LensRequest2 lensRequest2) {
        super(1);
        this.callback = valueMapper4;
        this.target = lensRequest2;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueMapper4
    public final Object map(Object obj) {
        List list = (List) obj;
        Preconditions5.checkNotNullParameter(list, "result");
        ValueMapper4 valueMapper4 = this.callback;
        LensRequest2 lensRequest2 = this.target;
        boolean found = false;
        // An empty list skips the scan and reports false; otherwise the scan stops at the first
        // matching id.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (Preconditions5.areEqual(((LensRequest2) it.next()).id, lensRequest2.id)) {
                    found = true;
                    break;
                }
            }
        }
        // The callback's own return value is ignored.
        valueMapper4.map(Boolean.valueOf(found));
        return UnitValue2.INSTANCE;
    }
}
