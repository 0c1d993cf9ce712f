package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns a list of lenses into the download requests of one resource kind, ordered by the download
 * priority: the lens it names first, then the ones it lists next, then the others as given. Lenses
 * without that resource are left out.
 */
public final class LensTransformApplier implements BinaryFunction2 {
    public final LensTransform lensTransform;

    public LensTransformApplier(LensTransform lensTransform) {
        Preconditions5.checkNotNullParameter(lensTransform, "lensTransform");
        this.lensTransform = lensTransform;
    }

    @Override
    public final Object combine(Object first, Object second) {
        List lenses = (List) first;
        DownloadPriority priority = (DownloadPriority) second;
        Preconditions5.checkNotNullParameter(lenses, "lenses");
        Preconditions5.checkNotNullParameter(priority, "priority");
        List ordered = lenses;
        if (priority instanceof DownloadRequest) {
            DownloadRequest request = (DownloadRequest) priority;
            Map byId = new LinkedHashMap();
            for (Object item : lenses) {
                byId.put(((Lens) item).id, item);
            }
            ordered = new ArrayList(lenses.size());
            moveFirst(byId, request.lensId, ordered);
            for (Object id : request.nextLensIds) {
                moveFirst(byId, id, ordered);
            }
            ordered.addAll(byId.values());
        }
        List requests = new ArrayList(ordered.size());
        for (Object item : ordered) {
            Object source = lensTransform.createSource((Lens) item);
            if (source != null) {
                requests.add(source);
            }
        }
        return requests;
    }

    public static void moveFirst(Map byId, Object id, List ordered) {
        Object lens = byId.remove(id);
        if (lens != null) {
            ordered.add(lens);
        }
    }

    @Override
    public final String toString() {
        return "LensTransformApplier(" + lensTransform + ')';
    }
}
