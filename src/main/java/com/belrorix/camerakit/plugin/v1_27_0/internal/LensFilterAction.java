package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensFilterAction implements MapFunction {

    public final Object lensId;
    public final FilterManager filterManager;

    public LensFilterAction(Object lensId, FilterManager filterManager) {
        this.lensId = lensId;
        this.filterManager = filterManager;
    }

    /**
     * The returned chain first removes this lens's filter on the io scheduler and only then
     * continues with the given source.
     */
    @Override
    public final Object apply(Object it) {
        Checks.checkNotNullParameter(it, "it");
        // lensId is held as Object; a value that is not a NonBlankText fails here with
        // ClassCastException.
        NonBlankText localLensId = (NonBlankText) lensId;
        return ActionCompletable.fromAction(new RemoveFilterTask(filterManager, localLensId))
                .subscribeOn(((SchedulerProvider3) filterManager.schedulers).ioScheduler)
                .andThen(it);
    }

}
