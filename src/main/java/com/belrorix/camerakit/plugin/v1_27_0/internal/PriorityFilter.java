package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

public final class PriorityFilter implements Function {
    public final List items;

    public PriorityFilter(List items) {
        this.items = items;
    }

    @Override
    public final Object apply(Object o) {
        AbstractProtoBase priority = (AbstractProtoBase) o;
        Object result;
        Intrinsics2.checkNotNullParameter(priority, "priority");
        // Only a DownloadRequest selects lenses, kept in list order when their id matches. Any other
        // priority yields an empty list. Items must be Lens.
        if (priority instanceof DownloadRequest) {
            Iterable items = this.items;
            ArrayList list = new ArrayList<>();
            result = list;
            for (Object item : items) {
                Lens lens = (Lens) item;
                if (Intrinsics2.areEqual(((DownloadRequest) priority).lensId, lens.id)) {
                    list.add(item);
                }
            }
        } else {
            result = EmptyList.INSTANCE;
        }

        return result;
    }
}
