package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Told when a DagMachine's build is subscribed to. Like the machine's other log points it
 * records nothing beyond the machine's trace name.
 */
public final class BuildListener implements ValueConsumer {
    public final DagMachine machine;

    public BuildListener(DagMachine machine) {
        this.machine = machine;
    }

    @Override
    public final void accept(Object disposable) {
        Preconditions5.checkNotNullParameter(disposable, "it");
        TraceNames.nameOf(this.machine.attributedCallsite.feature.name);
    }
}
