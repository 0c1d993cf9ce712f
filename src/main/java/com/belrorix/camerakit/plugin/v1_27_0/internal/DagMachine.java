/*
 * Runs a set of Vertex tasks as a dependency graph and reports overall completion through one
 * completable. addDependency records edges in the graph's predecessorMap and refuses an edge when
 * graph.hasPredecessorPath(vertex, to) is true. Subscribing to what build returns calls kickOff.
 * kickOff completes once every vertex is FINISHED; otherwise it subscribes each ready vertex's
 * task on that vertex's scheduler or the default one. Each finished task is handed to
 * completeVertex. The graph object is the lock for all vertex-state changes here, and disposal
 * resets every vertex to WAITING.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class DagMachine {

    public final FeatureTrail attributedCallsite;
    public final SchedulerHandle defaultScheduler;
    /**
     * This class changes the graph's map and its vertex states only while holding the graph's
     * monitor.
     */
    public final DirectedGraph graph;

    public DagMachine(FeatureTrail attributedCallsite, SchedulerHandle defaultScheduler) {
        Preconditions3.checkNotNullParameter(attributedCallsite, "attributedCallsite");
        Preconditions3.checkNotNullParameter(defaultScheduler, "defaultScheduler");
        this.attributedCallsite = attributedCallsite;
        this.defaultScheduler = defaultScheduler;
        this.graph = new DirectedGraph();
    }

    public static final void logCompleted(final DagMachine machine) {
        Preconditions3.checkNotNullParameter(machine, "this$0");
        String name = (String) TraceNames.nameOf(machine.attributedCallsite.feature.name);
        Preconditions3.checkNotNullParameter(new Object[0], "args");
    }

    /**
     * Runs on dispose. Under the graph lock every vertex goes back to WAITING before
     * FallbackRunner runs over the shared disposable, so task completions that arrive afterwards
     * fail completeVertex's PENDING check.
     */
    public static final void resetVertices(final DagMachine machine, final DisposeOnClose compositeDisposable) {
        Preconditions3.checkNotNullParameter(machine, "this$0");
        Preconditions3.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
        String name = (String) TraceNames.nameOf(machine.attributedCallsite.feature.name);
        Preconditions3.checkNotNullParameter(new Object[0], "args");
        DirectedGraph graph = machine.graph;
        FallbackRunner releaseTask = new FallbackRunner(compositeDisposable);
        synchronized (graph) {
            Iterator iterator = graph.predecessorMap.keySet().iterator();

            while (iterator.hasNext()) {
                Vertex vertex = (Vertex) iterator.next();
                vertex.state.set(TaskState.WAITING);
            }

            releaseTask.run();
            UnitValue unit = UnitValue.INSTANCE;
        }
    }

    /**
     * Called from build's create lambda; it only forwards that subscription's emitter and the
     * shared disposable to kickOff.
     */
    public static final void start(final DagMachine machine, final DisposeOnClose compositeDisposable, final TaskEmitter emitter) {
        Preconditions3.checkNotNullParameter(machine, "this$0");
        Preconditions3.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
        Preconditions3.checkNotNullParameter(emitter, "emitter");
        machine.kickOff(emitter, compositeDisposable);
    }

    public static final void completeVertex(final DagMachine machine, final Vertex vertex, final TaskEmitter emitter, final DisposeOnClose compositeDisposable) {
        Preconditions3.checkNotNullParameter(machine, "this$0");
        Preconditions3.checkNotNullParameter(vertex, "$vertex");
        Preconditions3.checkNotNullParameter(emitter, "$this_kickOff");
        Preconditions3.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
        TaskState finished = TaskState.FINISHED;
        CompletionTask complete = new CompletionTask(machine, vertex, emitter, compositeDisposable);
        synchronized (machine.graph) {
            // A vertex becomes finished only through this PENDING to FINISHED compare-and-set. If
            // the state is anything else, for example WAITING after a reset or already FINISHED,
            // the completion is dropped and CompletionTask does not run. Holding the graph lock
            // orders this against resetVertices and kickOff's scan.
            if (vertex.state.compareAndSet(TaskState.PENDING, finished)) {
                complete.run();
            } else {
                Objects.toString(vertex.state.get());
                String name = (String) TraceNames.nameOf(machine.attributedCallsite.feature.name);
                Preconditions3.checkNotNullParameter(new Object[0], "args");
            }

            UnitValue unit = UnitValue.INSTANCE;
        }
    }

    /**
     * Creates map entries for vertex and for every target, so vertices without edges still count
     * in kickOff's scan, and returns this for chaining. Targets are handled in array order. The
     * first target refused by hasPredecessorPath throws IllegalArgumentException, and edges added
     * earlier in the same call stay in place.
     */
    public final DagMachine addDependency(final Vertex vertex, final Vertex... dependentVertices) {
        Preconditions3.checkNotNullParameter(vertex, "vertex");
        Preconditions3.checkNotNullParameter(dependentVertices, "dependentVertices");
        synchronized (this.graph) {
            LinkedHashMap predecessors = this.graph.predecessorMap;
            if ((Set) predecessors.get(vertex) == null) {
                predecessors.put(vertex, new LinkedHashSet());
            }

            for (Vertex to : dependentVertices) {
                DirectedGraph graph = this.graph;
                boolean added;
                if (graph.hasPredecessorPath(vertex, to)) {
                    added = false;
                } else {
                    LinkedHashMap toMap = graph.predecessorMap;
                    if ((Set) toMap.get(to) == null) {
                        toMap.put(to, new LinkedHashSet());
                    }

                    LinkedHashMap vertexMap = graph.predecessorMap;
                    Set dependencies = (Set) vertexMap.get(vertex);
                    if (dependencies == null) {
                        dependencies = new LinkedHashSet();
                        vertexMap.put(vertex, dependencies);
                    }
                    dependencies.add(to);
                    added = true;
                }

                if (!added) {
                    throw new IllegalArgumentException("failed to add step from " + to + " to " + vertex);
                }
            }

            UnitValue unit = UnitValue.INSTANCE;
        }
        return this;
    }

    /**
     * One DisposeOnClose is made per build() call and shared by every subscription to the returned
     * Completable. Disposing resets all vertices.
     */
    public final PublisherSource build() {
        DisposeOnClose compositeDisposable = new DisposeOnClose();
        TaskCompletable source = TaskCompletable.create(emitter -> start(this, compositeDisposable, emitter));
        // ErrorHandler and the dispose hook get the same machine and compositeDisposable as the
        // start lambda, so all three act on one run.
        ErrorHandler errorHandler = new ErrorHandler(this, compositeDisposable);
        ValueConsumer consumer = SharedInstances3.tertiaryService;
        ThrowingRunnable action = SharedInstances3.secondaryService;
        // Stage order: the first peek carries the ErrorHandler, disposal resets the vertices,
        // completion calls logCompleted, and the last peek carries a BuildListener.
        PublisherSource result = source.peek(consumer, errorHandler, action)
                .doOnDispose(() -> resetVertices(this, compositeDisposable))
                .doOnComplete(() -> logCompleted(this))
                .peek(new BuildListener(this), consumer, action);
        Preconditions3.checkNotNullExpressionValue(result, "override fun build(): Ob\u2026t.name}\")\n        }\n    }");
        return result;
    }

    /**
     * An empty graph counts as all finished, so the emitter completes immediately.
     */
    public final void kickOff(final TaskEmitter emitter, final DisposeOnClose compositeDisposable) {
        DirectedGraph graph = this.graph;
        boolean allFinished;
        synchronized (graph) {
            allFinished = true;
            // The scan stops at the first vertex that is not FINISHED.
            for (Object element : graph.predecessorMap.keySet()) {
                if (((Vertex) element).state.get() != TaskState.FINISHED) {
                    allFinished = false;
                    break;
                }
            }
        }

        // Every vertex has finished: complete the emitter.
        if (allFinished) {
            TaskCompletable.EmitterImpl impl = (TaskCompletable.EmitterImpl) emitter;
            // A cancelled emitter is not completed; otherwise onComplete runs and the emitter is
            // disposed in finally, even if onComplete throws.
            if (!impl.isCancelled()) {
                try {
                    impl.observer.onComplete();
                } finally {
                    DisposableHelper.dispose(impl);
                }
            }
            return;
        }

        // ReadyTaskCollector picks which vertices may start now from the current graph.
        ArrayList readyVertices = ReadyTaskCollector.collectReadyTasks(this.graph);
        readyVertices.toString();
        String name = (String) TraceNames.nameOf(this.attributedCallsite.feature.name);
        Preconditions3.checkNotNullParameter(new Object[0], "args");

        for (Vertex vertex : (ArrayList<Vertex>) readyVertices) {
            // Each task is traced under "DagMachineImpl#" plus the vertex name, then subscribed on
            // vertex.owner, or on defaultScheduler when owner is null.
            PublisherSource taskBuilder = CompletableKt.traceCompletable(vertex.task, "DagMachineImpl#" + vertex.name);
            SchedulerHandle scheduler = vertex.owner;
            if (scheduler == null) {
                scheduler = this.defaultScheduler;
            }
            PublisherSource scheduled = taskBuilder.subscribeOn(scheduler);
            Preconditions3.checkNotNullExpressionValue(scheduled, "vertex.task.asyncTraceUp\u2026uler ?: defaultScheduler)");
            ThrowingRunnable onComplete = () -> completeVertex(this, vertex, emitter, compositeDisposable);
            VertexErrorCallback onError = new VertexErrorCallback(this, vertex, emitter);
            // Each subscription goes into compositeDisposable, the container for this run;
            // completion routes to completeVertex and errors to VertexErrorCallback.
            Preconditions3.checkNotNullExpressionValue(scheduled.subscribe(compositeDisposable, onComplete, onError), "subscribe(actionOnComplete, onError, container)");
        }
    }
}
