package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SingletonTimeSupplier extends FunctionBase implements Function02 {
    public static final SingletonTimeSupplier INSTANCE = new SingletonTimeSupplier();

    public SingletonTimeSupplier() {
        super(0);
    }

    /**
     * Every call builds a new MulticastProcessor and ensures its queue before returning it.
     */
    @Override
    public final Object invoke() {
        MulticastProcessor processor = MulticastProcessor.create();
        processor.ensureQueue();
        return processor;
    }
}
