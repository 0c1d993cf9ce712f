package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

public final class ValueSetMapper implements ValueMapper2 {
    public final LensCatalog cacheStore;
    public final LensSource merger;

    public ValueSetMapper(LensCatalog lensCatalog, LensSource lensSource) {
        this.cacheStore = lensCatalog;
        this.merger = lensSource;
    }

    public static final AppliedLayers collectReadyKeys(LensCatalog lensCatalog) {
        Preconditions5.checkParameterIsNotNull(lensCatalog, "");
        Set<ReadyLens> readyLenses = lensCatalog.getReadyLenses();
        ArrayList arrayList = new ArrayList(readyLenses.size());
        for (ReadyLens lens : readyLenses) {
            arrayList.add(lens.id);
        }
        return new AppliedLayers(CollectionUtils2.toSet(arrayList));
    }

    public final cq1 createKeys(Observable2 observable2) {
        Preconditions5.checkParameterIsNotNull(observable2, "result");
        return sw.o(ArrayUtilsKt2.asList(new sw[]{new IgnoredElements(observable2), new IgnoredElements(new SingleValueEmission(this.cacheStore.delegate.observe().filter(new LensIdPredicate2(this.merger))).concatWith(observable2.switchMap(ItemMapper.INSTANCE).filter(new LensAppliedPredicate(this.merger))))})).f(Observable2.fromCallable(new Callable() {
            @Override
            public final Object call() {
                return ValueSetMapper.collectReadyKeys(ValueSetMapper.this.cacheStore);
            }
        }));
    }

    @Override
    public final Object apply(Object obj) {
        return createKeys((Observable2) obj);
    }
}
