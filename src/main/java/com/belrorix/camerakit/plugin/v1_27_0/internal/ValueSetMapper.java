/*
 * Maps an applied-result stream to the set of layers that are ready once that result settles.
 * apply delegates to createKeys. createKeys waits for two things: for the result stream to end,
 * and for one matching event from either the lens catalog or the result's items. Only then does it
 * read the ready lenses from the catalog. collectReadyKeys maps each ready lens to its owner and
 * gathers the owners into an AppliedLayers.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Set;

public final class ValueSetMapper implements ValueMapper2 {
    public final LensCatalog cacheStore;
    public final LensSource merger;

    public ValueSetMapper(LensCatalog lensCatalog, LensSource lensSource) {
        this.cacheStore = lensCatalog;
        this.merger = lensSource;
    }

    public static final AppliedLayers collectReadyKeys(LensCatalog lensCatalog) {
        Preconditions5.checkParameterIsNotNull(lensCatalog, "");
        Set<Dispatcher> readyLenses = lensCatalog.getReadyLenses();
        // Sized to the ready set, since exactly one owner is added per ready lens.
        ArrayList arrayList = new ArrayList(readyLenses.size());
        for (Dispatcher lens : readyLenses) {
            arrayList.add(lens.owner);
        }
        return new AppliedLayers(CollectionUtils2.toSet(arrayList));
    }

    /**
     * Waits until the lens shows its first frame or the applied result lacks it, and until the
     * result ends; then emits the ready layers.
     */
    public final Observable2 createKeys(Observable2 observable2) {
        Preconditions5.checkParameterIsNotNull(observable2, "result");
        Observable2 settled = new SingleValueEmission(this.cacheStore.delegate.observe().filter(new LensIdPredicate2(this.merger)::test)
                .mergeWith(observable2.switchMap(ItemMapper.INSTANCE).filter(new LensAppliedPredicate(this.merger))));
        // Both streams are reduced to completion only, so merge finishes after the later of the
        // two; defer reads the ready lenses at that moment rather than when the chain is
        // assembled.
        return Observable2.merge(observable2.ignoreElements(), settled.ignoreElements())
                .concatWith(Observable2.defer(() -> Observable2.just(ValueSetMapper.collectReadyKeys(this.cacheStore))));
    }

    @Override
    public final Object apply(Object obj) {
        return createKeys((Observable2) obj);
    }
}
