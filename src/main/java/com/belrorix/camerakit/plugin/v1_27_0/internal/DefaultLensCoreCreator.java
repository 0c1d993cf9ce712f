/*
 * Each get builds a new DefaultLensCore from the lens core, holder, marker and error consumer
 * given at construction. It adds fresh holders seeded with a default FrameParams and a zero size,
 * and logs the new core.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultLensCoreCreator extends FunctionBase implements Supplier2 {
    public final ErrorConsumer2 errorConsumer;
    public final LensCoreHolder holder;
    public final CodecHost lensCore;
    public final SourceMarker marker;

    public DefaultLensCoreCreator(CodecHost lensCore, LensCoreHolder holder, SourceMarker marker, ErrorConsumer2 errorConsumer) {
        super(0);
        this.lensCore = lensCore;
        this.holder = holder;
        this.marker = marker;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public final Object get() {
        // New holders on every call mean no two created cores share a params holder or a size
        // holder.
        ValueHolder9 paramsHolder = new ValueHolder9();
        paramsHolder.value = new FrameParams();
        ValueHolder9 sizeHolder = new ValueHolder9();
        sizeHolder.value = new Size(0, 0);
        DefaultLensCore created = new DefaultLensCore(this.lensCore, this.holder, paramsHolder, sizeHolder, this.marker, this.errorConsumer);
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + created);
        return created;
    }
}
