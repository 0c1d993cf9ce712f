package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Run once a DAG vertex has finished: starts the vertices that became ready, or completes the
 * run when none is left.
 */
public final class CompletionTask implements Runnable {
    public final DagMachine machine;
    public final Vertex vertex;
    public final TaskEmitter emitter;
    public final DisposeOnClose disposables;

    public CompletionTask(DagMachine machine, Vertex vertex, TaskEmitter emitter, DisposeOnClose disposables) {
        this.machine = machine;
        this.vertex = vertex;
        this.emitter = emitter;
        this.disposables = disposables;
    }

    @Override
    public final void run() {
        this.machine.kickOff(this.emitter, this.disposables);
    }
}
