/*
 * No-argument action that starts the recorder. Before that, it starts the coordinator's encoder
 * unless the session's early-init mode is EARLY_SETUP_AND_START. It returns the unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StartEncoderAction extends LambdaBase implements NoArgFunction {
    public final ExperimentSession recorder;
    public final RecorderCoordinator coordinator;

    public StartEncoderAction(ExperimentSession experimentSession, RecorderCoordinator recorderCoordinator) {
        super(0);
        this.recorder = experimentSession;
        this.coordinator = recorderCoordinator;
    }

    public final Object invoke() {
        SetupMode startMode = SetupMode.EARLY_SETUP_AND_START;
        ExperimentSession experimentSession = this.recorder;
        SetupMode currentMode = experimentSession.earlyInitRecorderMode;
        if (currentMode == null) {
            // An unset mode is reported through throwUninitializedProperty before anything is
            // started.
            Preconditions3.throwUninitializedProperty("earlyInitRecorderMode");
            currentMode = null;
        }
        // The encoder was already started during early setup in EARLY_SETUP_AND_START mode.
        if (startMode != currentMode) {
            RecorderCoordinator recorderCoordinator = this.coordinator;
            // getClass only checks that the sink is not null and throws NullPointerException if it
            // is.
            recorderCoordinator.sink.getClass();
            MediaLogger.log("start encoder", new Object[0]);
            recorderCoordinator.encoder.start();
        }
        // The recorder starts after the encoder in every mode.
        this.recorder.startRecorder();
        return UnitValue.INSTANCE;
    }
}
