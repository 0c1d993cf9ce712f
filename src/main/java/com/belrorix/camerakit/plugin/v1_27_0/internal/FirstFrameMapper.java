/*
 * On a FirstFrameReady event, observes the source's main lens repository on the event's scheduler
 * and maps each item with FirstFrameEventMapper. Any other input type fails the cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FirstFrameMapper implements ValueMapper2
{
    public final CameraLensesProcessor source;

    public FirstFrameMapper(CameraLensesProcessor source)
    {
        this.source = source;
    }

    @Override
    public final Object apply(Object firstFrameReady) {
        Preconditions5.checkParameterNotNull((FirstFrameReady)firstFrameReady, "firstFrameReady");
        return LensObservables.observeLens(this.source.mainLensRepository, ((FirstFrameReady)firstFrameReady).scheduler).map(FirstFrameEventMapper.INSTANCE);
    }
}
