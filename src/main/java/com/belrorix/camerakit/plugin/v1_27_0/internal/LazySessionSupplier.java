/*
 * Shared supplier whose get creates a fresh MulticastProcessor on each call and calls ensureQueue
 * on it before returning it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazySessionSupplier extends FunctionBase implements Supplier2 {
    public LazySessionSupplier() {
        super(0);
    }

    @Override
    public final Object get() {
        MulticastProcessor processor = MulticastProcessor.create();
        processor.ensureQueue();
        return processor;
    }

    public static final LazySessionSupplier INSTANCE = new LazySessionSupplier();

}
