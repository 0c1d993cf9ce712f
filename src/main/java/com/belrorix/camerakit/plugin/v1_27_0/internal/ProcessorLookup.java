package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProcessorLookup extends FunctionBase implements Function02 {

    public final LensAdjustmentsComponent component;

    public ProcessorLookup(LensAdjustmentsComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object get() {
        return ((DisposableGroup) component.disposablesProvider.get()).disposed
                ? LensProcessor.Processor2.UnavailableProcessor.instance
                : (LensProcessor.Processor2) component.processorProvider.get();
    }
}
