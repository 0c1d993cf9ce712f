package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CloseWorker extends FunctionBase implements Function02 {
    public final NamedThread target;

    public CloseWorker(NamedThread namedThread) {
        super(0);
        this.target = namedThread;
    }

    /**
     * Closes the target thread and returns Unit, so it fits no-argument function callers.
     */
    @Override
    public final Object invoke() {
        NamedThread.close(this.target);
        return UnitValue2.INSTANCE;
    }
}
