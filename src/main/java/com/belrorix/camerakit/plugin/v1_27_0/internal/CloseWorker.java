package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CloseWorker extends FunctionBase implements Function02 {
    public final NamedThread3 target;

    public CloseWorker(NamedThread3 namedThread) {
        super(0);
        this.target = namedThread;
    }

    /**
     * Starts the target thread and returns Unit, so it fits no-argument function callers.
     */
    @Override
    public final Object invoke() {
        NamedThread3.startThread(this.target);
        return UnitValue2.INSTANCE;
    }
}
