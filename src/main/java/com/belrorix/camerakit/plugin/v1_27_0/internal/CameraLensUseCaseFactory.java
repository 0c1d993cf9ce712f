/*
 * Wires a camera use case: actions pushed into getInputs are logged and republished on
 * actionDispatcher. The lens-core stream and configuration come from factories that receive this
 * instance, and each is held in a lazy holder read through getValue.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraLensUseCaseFactory implements CameraUseCase {
    public CameraLensUseCaseFactory(Observable2 lensCore, LensRepository cameraStateProvider, FrameSource configRepository, LensDownloadStatusProvider sessionListener, SchedulerProvider3 outputCallback) {
        // Only lensCore and configurationRepository are null-checked; the other three
        // collaborators are stored as given.
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        Preconditions5.checkNotNullParameter(configRepository, "configurationRepository");

        this.lensCore = lensCore;
        this.cameraStateProvider = cameraStateProvider;
        configurationRepository = configRepository;
        this.sessionListener = sessionListener;
        this.outputCallback = outputCallback;

        // actionDispatcher is the serialized form of a new PublishSubject2, and every input action
        // is pushed into it.
        actionDispatcher = PublishSubject2.create().toSerialized();

        ErrorConsumer2 consumer2 = new ErrorConsumer2() {
            @Override
            public final void accept(Object action) {
                CameraLensUseCaseFactory.handleInput(CameraLensUseCaseFactory.this, (AbstractDefaultBase2) action);
            }
        };

        inputRelay = consumer2;

        lensCoreLazy = LazyProvider.lazy(new CameraUseCaseFactory(this));

        configLazy = LazyProvider.lazy(new ConfigurationFactory(this));

        noOpListener = NoOpListener.INSTANCE;
    }

    /**
     * Static target of the input consumer: logs the action at debug level and forwards it
     * unchanged to actionDispatcher.
     */
    public static final void handleInput(CameraLensUseCaseFactory useCase, AbstractDefaultBase2 it) {
        Preconditions5.checkNotNullParameter(useCase, "this$0");
        Preconditions5.checkNotNullParameter(it, "it");

        AbuseMonitoringLogger.dispatcher.debug("DefaultCameraUseCase", "inputs, action=" + it);
        useCase.actionDispatcher.onNext(it);
    }

    @Override
    public final ErrorConsumer2 getInputs() {
        return inputRelay;
    }

    @Override
    public final Observable2 getLensCore() {
        // Returns the stream built lazily by CameraUseCaseFactory, not the lensCore passed to the
        // constructor.
        return (Observable2) lensCoreLazy.getValue();
    }

    public final Observable2 lensCore;
    public final LensRepository cameraStateProvider;
    public final FrameSource configurationRepository;
    public final LensDownloadStatusProvider sessionListener;
    public final SchedulerProvider3 outputCallback;
    public final WrappableFlowable actionDispatcher;
    public final ErrorConsumer2 inputRelay;
    public final SynchronizedLazy2 lensCoreLazy;
    public final SynchronizedLazy2 configLazy;
    public final NoOpListener noOpListener;
}
