/*
 * Runs with the subscription when a lens launch is subscribed. It maps the lens through the
 * repository provider and stores the launch data under the lens id's text in the launch-data
 * cache. It then sends a LensSelectAction for the lens to the camera use case's consumer, tagged
 * "DefaultLensProcessor".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensLaunchConsumer implements ErrorConsumer2 {
    public final CameraLensesProcessor processor;
    public final Lens lensRef;
    public final AbstractHandlerBase lensId;
    public final LensesComponent.Lens.LaunchData launchData;
    public final boolean forceUpdate;

    public LensLaunchConsumer(AbstractHandlerBase lensId, CameraLensesProcessor processor, LensesComponent.Lens.LaunchData launchData, Lens lens, boolean forceUpdate) {
        this.processor = processor;
        this.lensRef = lens;
        this.lensId = lensId;
        this.launchData = launchData;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final void accept(Object obj) {
        // The subscription is only null-checked; nothing else reads it.
        Disposable2 subscription = (Disposable2) obj;
        Preconditions5.checkNotNullParameter(subscription, "it");
        this.processor.lensRepositoryProvider.map(this.lensRef);
        MarkerInterface6 cameraStateStore = this.processor.launchDataStore;
        NonBlankText lensIdSet = (NonBlankText) this.lensId;
        LensesComponent.Lens.LaunchData launchData = this.launchData;
        CameraStateProvider cameraState = (CameraStateProvider) cameraStateStore;
        cameraState.getClass();
        Preconditions5.checkNotNullParameter(lensIdSet, "lensId");
        Preconditions5.checkNotNullParameter(launchData, "launchData");
        // Compares the value that put returns with the new launch data, so unchanged reflects
        // whether the same data was already stored under this id.
        boolean unchanged = Preconditions5.areEqual((LensesComponent.Lens.LaunchData) cameraState.cache.put(lensIdSet.text, launchData), this.launchData);
        ErrorConsumer2 consumer = this.processor.cameraUseCase.getConsumer();
        NonBlankText id = this.lensRef.id;
        // Example: if equal data was stored before and forceUpdate is false, the flag is false;
        // new data or forceUpdate true makes it true.
        boolean z = !unchanged || this.forceUpdate;
        consumer.accept(new LensSelectAction(id, z, "DefaultLensProcessor"));
    }
}
