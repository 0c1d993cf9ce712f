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
        Observable3 actions = factory.actionDispatcher.O(CameraActionFilter.INSTANCE);
        NoOpAction noOpAction = this.factory.noOpAction;
        Observable3 withAction = actions.k(new ActionSwitchMapper(noOpAction));
        NoOpListener noOpListener = this.factory.noOpListener;
        im6 withListener = withAction.k(new ActionSwitchMapper(noOpListener)).P(ft0.c, mx4.a);
        return Observable3.x(new os0(withListener).K(((SchedulerProvider3) this.factory.outputCallback).mainScheduler)
                        .E0(new DefaultActionMapper(handler)).G0().u0(new UseCaseLabel("DefaultCameraUseCase")),
                this.factory.actionDispatcher.O(UnsupportedActionFilter.INSTANCE).n(UnsupportedAction.class)
                        .E0(new UnsupportedActionHandler(this.factory))).F0().S0();
    }
}
