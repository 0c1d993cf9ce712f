package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class DelegatingCall extends CallChannel {
    public final CallChannel delegate;

    public DelegatingCall(PendingTask pendingTask) {
        this.delegate = pendingTask;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CallChannel
    public final ClientCall newCall(MethodDescriptor methodDescriptor, CallOptions callOptions) {
        return this.delegate.newCall(methodDescriptor, callOptions);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CallChannel
    public final String authority() {
        return this.delegate.authority();
    }

    @Override
    public final String toString() {
        return new ObjectDescriber(getClass().getSimpleName()).addField(this.delegate, "delegate").toString();
    }
}
