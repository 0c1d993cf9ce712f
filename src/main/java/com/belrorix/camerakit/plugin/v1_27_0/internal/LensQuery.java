package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Maps the applied lens id to the loading overlay mode: Visible while that lens is still being
 * downloaded, Hidden otherwise (also with no lens applied, or none found under the id).
 */
public final class LensQuery implements ValueMapper2 {
    public final LazySessionHolder holder;

    public LensQuery(LazySessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object lensId) {
        if (!(lensId instanceof NonBlankText)) {
            return Observable2.just(HiddenConfig.INSTANCE);
        }
        return new StreamObservable(this.holder.repository.convert(new ByIdCriteria((NonBlankText) lensId)))
                .switchMap(lenses -> ((List) lenses).isEmpty()
                        ? Observable2.just(HiddenConfig.INSTANCE)
                        : ((Observable2) this.holder.cacheLoader.load(((List) lenses).get(0)))
                                .map(status -> status instanceof InProgress ? VisibleConfig.INSTANCE : HiddenConfig.INSTANCE));
    }
}
