package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ActivationConsumer implements ErrorConsumer2 {
    public final DiagnosticsRecordDumper state;

    public ActivationConsumer(DiagnosticsRecordDumper recordDumper) {
        this.state = recordDumper;
    }

    /**
     * On subscription, marks the batcher active before pushing a signal into its events.
     */
    @Override
    public final void accept(Object obj) {
        Preconditions5.checkNotNullParameter((Disposable2) obj, "it");
        this.state.enabled = true;
        this.state.eventsSubject.onNext(Unit3.INSTANCE);
    }
}
