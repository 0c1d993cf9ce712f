/*
 * Turns a list of lenses into a launch stream for the first lens in that list. One branch maps
 * events from the camera use case's event flow through LensLaunchResultMatcher. The other branch
 * runs LensLaunchConsumer when it is subscribed. Both branches share the same configuration
 * fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;

public final class LaunchLensMapper implements Mapper {

    public final CameraLensesProcessor lensRepository;
    public final AbstractHandlerBase launchSource;
    public final LensesComponent.Lens.LaunchData launchData;
    public final boolean prefetch;

    public LaunchLensMapper(CameraLensesProcessor cameraLensesProcessor, AbstractHandlerBase abstractHandlerBase, LensesComponent.Lens.LaunchData launchData, boolean z) {
        this.lensRepository = cameraLensesProcessor;
        this.launchSource = abstractHandlerBase;
        this.launchData = launchData;
        this.prefetch = z;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // The list must be non-null, and only its first element is used.
        Intrinsics2.checkNotNullParameter(list, "lenses");
        Lens lens = (Lens) CollectionUtils2.first(list);
        Observable2 liveUpdatesObservable = this.lensRepository.cameraUseCase.getEventFlow();
        CameraLensesProcessor cameraLensesProcessor = this.lensRepository;
        AbstractHandlerBase abstractHandlerBase = this.launchSource;
        LensesComponent.Lens.LaunchData launchData = this.launchData;
        boolean z = this.prefetch;
        // first() keeps only the first event the matcher maps, and BooleanIdentityPredicate then
        // filters that single result, so this branch emits at most one value.
        Observable2 launchResults = liveUpdatesObservable.map(new LensLaunchResultMatcher(abstractHandlerBase, cameraLensesProcessor, launchData, lens, z)).first().filter(BooleanIdentityPredicate.INSTANCE);
        // getEventFlow is called a second time, so the launching branch gets its own stream.
        Observable2 live = this.lensRepository.cameraUseCase.getEventFlow();
        Observable3 observable = new SingleValueEmission(live);
        CameraLensesProcessor cameraLensesProcessor2 = this.lensRepository;
        AbstractHandlerBase abstractHandlerBase2 = this.launchSource;
        LensesComponent.Lens.LaunchData launchData2 = this.launchData;
        boolean z2 = this.prefetch;
        // Both branches get the same repository, source, launch data, lens and prefetch flag; the
        // merged stream is wrapped in DelayedSource. The lens is launched once the second branch
        // is subscribed, so the first live update the results branch matches is the launch's own.
        return new DelayedSource(launchResults.mergeWith(new SourceAdapter(observable.doOnSubscribe(new LensLaunchConsumer(abstractHandlerBase2, cameraLensesProcessor2, launchData2, lens, z2)))));
    }
}
