/*
 * Reacts to a failure in a DagMachine: it sets every vertex of the machine's graph back to WAITING
 * and then runs the fallback, both under the graph's lock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.Objects;

public final class ErrorHandler implements ValueConsumer {
    public final DisposeOnClose fallback;
    public final DagMachine owner;

    public ErrorHandler(DagMachine dagMachine, DisposeOnClose disposableSlot) {
        this.owner = dagMachine;
        this.fallback = disposableSlot;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Preconditions3.checkParameter(th, "it");
        // Reading the feature name fails if it has no value, before any vertex is changed.
        String str = Checks.requireValue(this.owner.attributedCallsite.feature.name);
        Objects.toString(th);
        Preconditions3.checkParameter(new Object[0], "args");
        DirectedGraph graph = this.owner.graph;
        FallbackRunner fallbackRunner = new FallbackRunner(this.fallback);
        // Holding the graph's lock keeps other threads from reading a half-reset graph while the
        // fallback runs.
        synchronized (graph) {
            Iterator iterator = graph.predecessorMap.keySet().iterator();
            while (iterator.hasNext()) {
                ((Vertex) iterator.next()).state.set(TaskState.WAITING);
            }
            // The fallback runs after all vertices have been reset, so it only sees waiting tasks.
            fallbackRunner.run();
            UnitValue unit = UnitValue.INSTANCE;
        }
    }
}
