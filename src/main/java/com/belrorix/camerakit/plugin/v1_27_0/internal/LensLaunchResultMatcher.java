/*
 * Mapper that returns TRUE only when the result is a LensEvent2 whose id equals the expected
 * lens's id, the launch data cached for the lens id equals the stored launch data, and forceLaunch
 * is false. Every other case yields FALSE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensLaunchResultMatcher implements ValueMapper2 {
    public final Lens expectedResult;
    public final CameraLensesProcessor lensesCache;
    public final AbstractHandlerBase lensId;
    public final LensesComponent.Lens.LaunchData launchData;
    public final boolean forceLaunch;

    public LensLaunchResultMatcher(AbstractHandlerBase handler, CameraLensesProcessor processor, LensesComponent.Lens.LaunchData launchData, Lens request, boolean forceLaunch) {
        this.expectedResult = request;
        this.lensesCache = processor;
        this.lensId = handler;
        this.launchData = launchData;
        this.forceLaunch = forceLaunch;
    }

    @Override
    public final Object apply(Object obj) {
        boolean matches;
        AbstractCompatBase result = (AbstractCompatBase) obj;
        Preconditions5.checkNotNullParameter(result, "result");
        // Results that are not LensEvent2, and events for other lenses, yield FALSE without
        // touching the cache.
        if ((result instanceof LensEvent2) && Preconditions5.areEqual(((LensEvent2) result).id, this.expectedResult.id)) {
            matches = true;
        } else {
            matches = false;
        }
        if (matches) {
            CameraStateProvider launchDataStore = (CameraStateProvider) this.lensesCache.launchDataStore;
            NonBlankText nonBlankText = (NonBlankText) this.lensId;
            launchDataStore.getClass();
            Preconditions5.checkNotNullParameter(nonBlankText, "lensId");
            // The cache lookup uses the lens id's text as its key. A true forceLaunch gives FALSE
            // even when the cached data matches.
            if (Preconditions5.areEqual((LensesComponent.Lens.LaunchData) launchDataStore.cache.get(nonBlankText.text), this.launchData) && !this.forceLaunch) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }
}
