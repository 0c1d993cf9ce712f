/*
 * Casts the received object to Throwable, rejects null, and forwards it to the run's TaskEmitter
 * through onError; an object that is not a Throwable fails the cast with ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Fails the whole DAG run with the error of one vertex's task.
 */
public final class VertexErrorCallback implements ValueConsumer {
    public final DagMachine machine;
    public final Vertex vertex;
    public final TaskEmitter emitter;

    public VertexErrorCallback(DagMachine machine, Vertex vertex, TaskEmitter emitter) {
        this.machine = machine;
        this.vertex = vertex;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object error) {
        Throwable th = (Throwable) error;
        Preconditions3.checkNotNullParameter(th, "it");
        TraceNames.nameOf(this.machine.attributedCallsite.feature.name);
        this.emitter.onError(th);
    }
}
