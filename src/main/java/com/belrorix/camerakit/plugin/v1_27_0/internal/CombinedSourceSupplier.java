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

        for (Observable2 observable : (List<Observable2>) sources) {
            list.add(observable.toFlowable(BackpressureMode.LATEST).map(StateToValueMapper.INSTANCE));
        }

        return BaseStream.combineLatest(list, new AverageClampFunction()).share().cache().firstOrNull();
    }
}
