/*
 * Supplies the adjustments processor from its provider unless the component's dispose-on-close
 * container is already disposed; in that case it returns the shared UnavailableProcessor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProcessorLookup extends FunctionBase implements Supplier2 {

    public final LensAdjustmentsComponent component;

    public ProcessorLookup(LensAdjustmentsComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object get() {
        // Disposal is checked on every call, so a call made after disposal never reaches the
        // processor provider.
        return ((DisposeOnClose) component.disposablesProvider.get()).disposed
                ? LensProcessor.Processor2.UnavailableProcessor.INSTANCE
                : (LensProcessor.Processor2) component.processorProvider.get();
    }
}
