package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ActionHandler extends FunctionBase implements ValueMapper4 {
    public final CameraLensUseCaseFactory store;
    /** The switch of the last lens select action. */
    public LensSwitchOperation lastSwitch;

    public ActionHandler(CameraLensUseCaseFactory defaultCameraUseCase) {
        super(1);
        this.store = defaultCameraUseCase;
    }

    /**
     * Maps a previous/current action pair to the work to run. Any pair not matched below yields
     * the shared EmptyResult. Each operation runs once on the first lens core the stream gives, so
     * it completes.
     */
    @Override
    public final Object map(Object obj) {
        Object observableSource;
        ActionPair actionPair = (ActionPair) obj;
        Preconditions5.checkParameter(actionPair, "actions");
        AbstractDefaultBase2 current = actionPair.current;
        // A deactivate runs only on the step into it. A repeated deactivate falls through to the
        // empty result.
        if (current instanceof DeactivateCommand) {
            if (!(actionPair.previous instanceof DeactivateCommand)) {
                CameraLensUseCaseFactory defaultCameraUseCase = this.store;
                observableSource = defaultCameraUseCase.lensCore.first().flatMap(new DeactivateAction(defaultCameraUseCase, ((DeactivateCommand) current).tag));
                return observableSource;
            }
        } else if (current instanceof BaseState) {
            CameraLensUseCaseFactory defaultCameraUseCase2 = this.store;
            BaseState cameraAction = (BaseState) current;
            AbstractDefaultBase2 abstractDefaultBase2 = actionPair.previous;
            boolean z = false;
            // Current is already a BaseState here, so this flag is true only when idle is
            // entered from a non-camera action.
            if (!(abstractDefaultBase2 instanceof BaseState) && (current instanceof IdleState3)) {
                z = true;
            }
            defaultCameraUseCase2.getClass();
            if (cameraAction instanceof LensSelectAction) {
                // The previous lens key is passed only when the previous action also selected a
                // lens and its switch applied it (a switch replaced before the core started applies nothing).
                // Otherwise it is null.
                NonBlankText nonBlankText = abstractDefaultBase2 instanceof LensSelectAction && this.lastSwitch.applied ? ((LensSelectAction) abstractDefaultBase2).key : null;
                this.lastSwitch = new LensSwitchOperation(defaultCameraUseCase2, cameraAction, nonBlankText);
                Observable2 observe = defaultCameraUseCase2.lensCore.first().flatMap(this.lastSwitch);
                LensSelectAction lensSelectAction = (LensSelectAction) cameraAction;
                NonBlankText nonBlankText2 = lensSelectAction.key;
                String str = lensSelectAction.tag;
                // Once the switch completes, one tagged event carrying the new key and lens id
                // follows.
                return observe.concatWith(Observable3.just(new LensTaggedEvent(nonBlankText2, str)));
            } else if (cameraAction instanceof IdleState3) {
                // Idle work runs for its side effects only: its items are dropped, and once it
                // completes the one IdleState4 event follows.
                Observable2 concatWith = defaultCameraUseCase2.lensCore.first().flatMap(new IdleLensOperation(defaultCameraUseCase2, cameraAction, z)).ignoreElements().concatWith(Observable3.just(new IdleState4(((IdleState3) cameraAction).tag, ((IdleState3) cameraAction).isOriginalLens)));
                observableSource = concatWith;
                return observableSource;
            } else {
                // Any other BaseState subtype is treated as an error.
                throw new UnhandledStateException();
            }
        }
        EmptyResult emptyResult = EmptyResult.INSTANCE;
        observableSource = emptyResult;
        return observableSource;
    }
}
