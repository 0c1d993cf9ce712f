/*
 * Turns each emitted number into a GpuIndexSetter task posted through the owning CodecHost,
 * keeping the returned handle in the host's handles.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IntValueConsumer implements ErrorConsumer2 {
    public final CodecHost owner;

    public IntValueConsumer(CodecHost host) {
        this.owner = host;
    }

    @Override
    public final void accept(Object num) {
        // A value that is not a Number throws ClassCastException here.
        int newValue = ((Number) num).intValue();
        CodecHost host = this.owner;
        GpuIndexSetter setter = new GpuIndexSetter(newValue);
        host.getClass();
        AtomicReferenceDisposable handle = host.post(setter);
        host.handles.add(handle);
    }
}
