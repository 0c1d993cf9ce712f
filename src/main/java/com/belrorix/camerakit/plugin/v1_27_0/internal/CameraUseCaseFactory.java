package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraUseCaseFactory extends Lambda implements Function02 {
    public final CameraLensUseCaseFactory factory;

    public CameraUseCaseFactory(CameraLensUseCaseFactory factory) {
        super(0);
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        CameraLensUseCaseFactory factory = this.factory;
        ActionHandler handler = new ActionHandler(factory);
        // Each action is paired with the one before it (none before the first); the NoValue seed
        // of scan is dropped by ofType.
        Observable2 pairs = factory.actionDispatcher.filter(action -> !(action instanceof BaseMediaSource))
                .scan(NoValue.INSTANCE, (last, action) -> new ActionPair(last instanceof ActionPair ? ((ActionPair) last).current : null, (AbstractDefaultBase2) action))
                .ofType(ActionPair.class);
        Observable2 handled = pairs.observeOn(this.factory.outputCallback.mainScheduler).switchMap(handler::map);
        // BaseMediaSource actions have no handler; UnsupportedActionHandler fails on any.
        Observable2 unsupported = factory.actionDispatcher.ofType(BaseMediaSource.class).switchMap(new UnsupportedActionHandler(factory));
        return Observable2.merge(handled, unsupported).share();
    }
}
