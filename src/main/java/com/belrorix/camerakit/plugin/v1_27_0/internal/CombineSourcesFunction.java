package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

/**
 * Builds the screen regions stream of a CombinedSource2: the latest zone of each kind, with the
 * camera sizes, gives the zone keys, which go to each lens core as it comes.
 */
public final class CombineSourcesFunction extends Lambda implements Function02 {
    public final CombinedSource2 owner;

    public CombineSourcesFunction(CombinedSource2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        CombinedSource2 owner = this.owner;
        // A newer zone replaces the one of the same kind; the empty seed stands for no zones yet.
        Observable2 zones = owner.tertiary.scan(Collections.emptyMap(), (last, zone) -> {
            Map map = new LinkedHashMap((Map) last);
            map.put(ObjectClassMapper.INSTANCE.apply(zone), zone);
            return map;
        }).map(map -> ((Map) map).values());
        return Observable2.combineLatest(zones, owner.secondary, Pair::new)
                .map(new ZoneLayoutAggregator(owner))
                .distinctUntilChanged()
                .switchMap(new ProcessorResultMapper(owner))
                .switchMapCompletable(completable -> completable)
                .andThen(EmptyObservable.INSTANCE);
    }
}
