package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Switches a lens core to the lens a LensSelectAction names: waits for the lens in the repository,
 * then applies it in place of what the core has applied (clearing first when the action asks to
 * reapply). When the core reports it applied, it follows the lens's lifecycle results, tagged with
 * the action's tag, as the toggled-lens stream gives them from the selected lens's first on; otherwise it completes
 * at once.
 */
public final class LensSwitchOperation implements ValueMapper2 {
    public final CameraLensUseCaseFactory useCase;
    public final BaseState action;
    /** The lens key of the previous action when it also selected a lens and its switch applied it, else null. */
    public final NonBlankText previousKey;
    /** Whether the core started applying the selected lens (it then applies it), or the results reached it. */
    public volatile boolean applied;

    public LensSwitchOperation(CameraLensUseCaseFactory useCase, BaseState action, NonBlankText previousKey) {
        this.useCase = useCase;
        this.action = action;
        this.previousKey = previousKey;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor lensCore = (ComponentAccessor) obj;
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        LensSelectAction select = (LensSelectAction) this.action;
        SchedulerSource filters = lensCore.getSchedulerSource();
        AbstractSource5 before = select.reapply ? CompletableFactory.create(filters.getScheduler()) : AbstractSource5.just(Unit3.INSTANCE);
        // The core's state stream gives its state from before this switch first, and its events may come after the
        // apply's answer: the results start at the first one of the selected lens.
        boolean[] reached = {false};
        // The lens the previous action's switch applied is not applied again unless the action asks to reapply.
        boolean selected = !select.reapply && select.key.equals(this.previousKey);
        // Mask 0x17 takes the defaults: sync, primary click by directory mode, default render
        // info, unrestricted user data.
        return LensObservables.observeLens(this.useCase.cameraStateProvider, select.key).first()
                .flatMap(lens -> new ObservableBridge(selected ? AbstractSource5.just(Boolean.TRUE)
                        : before.flatMap(done -> filters.executor().subscribe(LensMappers.toImp((Lens) lens, null, null,
                                0x17), new Supplier2() {
                                    @Override
                                    public Object get() {
                                        applied = true;
                                        return UnitValue2.INSTANCE;
                                    }
                                }, IgnoreResult.INSTANCE))))
                .flatMap(new ToggledLensStream(this.useCase, select.tag))
                .filter(result -> reached[0] || (reached[0] = result instanceof LensEvent2
                        && select.key.equals(((LensEvent2) result).id)) && (applied = true));
    }
}
