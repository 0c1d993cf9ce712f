package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * For each lens the core turned on, takes that lens from the main repository once and maps it to
 * the processor's Applied event.
 */
public final class LensEventMapper implements ValueMapper2 {
    public final CameraLensesProcessor processor;

    public LensEventMapper(CameraLensesProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object apply(Object turnedOn) {
        LensEvent3 event = (LensEvent3) turnedOn;
        Preconditions5.checkNotNullParameter(event, "turnedOn");
        return LensObservables.observeLens(this.processor.mainLensRepository, event.scheduler).first()
                .map(lens -> new LensesComponent.Processor.Event.Applied(LensMappers.toPublicLens((Lens) lens)));
    }
}
