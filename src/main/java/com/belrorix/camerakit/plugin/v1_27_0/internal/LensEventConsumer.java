/*
 * Takes each value as a Vertex, checks it, then reads its name and the trace name of the owner's
 * attributed callsite feature.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensEventConsumer implements ValueConsumer {
    public final DagMachine owner;

    public LensEventConsumer(DagMachine owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        // A value that is not a Vertex fails here with ClassCastException.
        Vertex vertex = (Vertex) value;
        Preconditions3.checkNotNull(vertex, "");
        DagMachine dagMachine = this.owner;
        String name = vertex.name;
        String location = (String) TraceNames.nameOf(dagMachine.attributedCallsite.feature.name);
        Preconditions3.checkNotNull(new Object[0], "args");
    }
}
