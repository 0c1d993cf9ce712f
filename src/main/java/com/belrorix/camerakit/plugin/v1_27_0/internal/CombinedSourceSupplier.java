package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

public final class CombinedSourceSupplier extends FunctionBase implements Supplier2 {

    public final List sources;

    public CombinedSourceSupplier(final ArrayList sources) {
        super(0);
        this.sources = sources;
    }

    @Override
    public final Object get() {
        List sources = this.sources;
        ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(sources));

        // Each state stands for its progress stream (a loading state's own, or 0 or 1), so it is
        // switched to, not mapped.
        for (Observable2 observable : (List<Observable2>) sources) {
            list.add(observable.toFlowable(BackpressureMode.LATEST).switchMap(StateToValueMapper.INSTANCE).asObservable());
        }

        // The averaged progress is shared by its subscribers, and a late one gets the latest value.
        return Observable2.combineLatest(list, new AverageClampFunction()).replayLatest().refCount().toFlowable(BackpressureMode.LATEST);
    }
}
