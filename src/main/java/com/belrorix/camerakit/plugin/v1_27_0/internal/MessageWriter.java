/*
 * Result callback that writes the captured message to the slot's stream as a LazyProtoInputStream
 * and then flushes the stream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MessageWriter implements ResultCallback2 {
    public final Object message;
    public final CallOperation operation;

    public MessageWriter(CallOperation callOperation, Object obj) {
        this.operation = callOperation;
        this.message = obj;
    }

    @Override
    public final void onResult(ReplaySlot replaySlot) {
        StreamSink stream = replaySlot.stream;
        u76 methodDescriptor = this.operation.method;
        Object message = this.message;
        // The descriptor's marshaller supplies the default instance handed to the lazy stream.
        ProtoMarshaller marshaller = (ProtoMarshaller) methodDescriptor.d;
        // This throws NullPointerException here if the marshaller is null, before anything is
        // written.
        marshaller.getClass();
        fq1 protoMessage = (fq1) message;
        stream.writeMessage(new LazyProtoInputStream(protoMessage, marshaller.defaultInstance));
        replaySlot.stream.flush();
    }
}
