package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.listener.EffectLifecycleListener;
import java.util.Collections;

/** Turns the core's effect lifecycle callbacks into loaded / turned-on / first-frame events on the filter manager's state stream. */
public final class FilterLifecycleReporter implements EffectLifecycleListener {
    public final FilterManager filterManager;

    public FilterLifecycleReporter(FilterManager filterManager) {
        this.filterManager = filterManager;
    }

    @Override
    public final void onEffectLoaded(String effectId, long delayNanos) {
        NonBlankText lensId = new NonBlankText(effectId);
        this.filterManager.stateSubject.onNext(new LensIdEvent(lensId, info(lensId), delayNanos));
    }

    @Override
    public final void onEffectTurnedOn(String effectId, long delayNanos) {
        NonBlankText lensId = new NonBlankText(effectId);
        this.filterManager.stateSubject.onNext(new LensEvent3(lensId, info(lensId), delayNanos));
    }

    @Override
    public final void onEffectFirstFrameProcessed(String effectId, long delayNanos) {
        this.filterManager.stateSubject.onNext(new FirstFrameReady(new NonBlankText(effectId), delayNanos));
    }

    /** The core reports no capabilities for the effect, so none are set. */
    private static FilterInfo info(NonBlankText lensId) {
        return new FilterInfo(lensId, false, false, false, false, false, false, false, false, Collections.emptyList());
    }
}
