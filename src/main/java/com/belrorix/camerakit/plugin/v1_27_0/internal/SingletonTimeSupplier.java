package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SingletonTimeSupplier extends FunctionBase implements ValueSupplier {
    public static final SingletonTimeSupplier INSTANCE = new SingletonTimeSupplier();

    public SingletonTimeSupplier() {
        super(0);
    }

    /**
     * Every call builds a new QueuedProcessor and ensures its queue before returning it.
     */
    @Override
    public final Object invoke() {
        QueuedProcessor processor = QueuedProcessor.create();
        processor.ensureQueue();
        return processor;
    }
}
