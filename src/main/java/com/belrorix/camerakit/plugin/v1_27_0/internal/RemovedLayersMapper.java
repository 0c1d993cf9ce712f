package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * After a layer removal ends, emits the removal with the layers still ready and the tag of the
 * remove action; where the removal callback removed nothing, only the layers still applied.
 */
public final class RemovedLayersMapper implements ValueMapper2 {
    public final LensCatalog catalog;
    public final LensSource action;
    public final AtomicBoolean removed;

    public RemovedLayersMapper(LensCatalog catalog, LensSource action, AtomicBoolean removed) {
        this.catalog = catalog;
        this.action = action;
        this.removed = removed;
    }

    @Override
    public final Object apply(Object obj) {
        Observable2 result = (Observable2) obj;
        Preconditions5.checkNotNullParameter(result, "result");
        return result.ignoreElements().concatWith(Observable2.defer(() -> Observable2.just(this.removed.get()
                ? new LayersRemoved(this.action.getLensId(), ValueSetMapper.collectReadyKeys(this.catalog).appliedLayers,
                        ((RemoveLens) this.action).tag)
                : ValueSetMapper.collectReadyKeys(this.catalog))));
    }
}
